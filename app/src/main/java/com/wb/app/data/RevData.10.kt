package com.wb.app.data

import com.wb.base.data.AnyBodyBean

import java.util.ArrayList

/**
 * Holds the response beans as nested (not inner) classes, so each can be created without an
 * instance of this class.
 */
class RevData {
    /**
     * 获取未分润商户列表-rsp
     */
    class UndividedListRespBean : AnyBodyBean() {
        /**
         * Every field is a nullable String, so amounts, dates and the 1/0 flags arrive as text and
         * must be parsed by callers. A missing field stays null.
         */
        class UndividedItemBean : AnyBodyBean() {
            var agentMapId: String? = null                  //主键ID(agent_map_seq)，来自mapcrs_his
            var appType: String? = null                     //功能标识
            var areacode: String? = null                    //区域编号
            var bindDate: String? = null                    //绑定日期
            var brNo: String? = null                        //商户编号
            var commuMode: String? = null                   //通讯方式
            var effdate: String? = null                     //生效日期
            var entdate: String? = null                     //截止日期
            var extdate: String? = null                     //维护日期
            var factId: String? = null                      //厂商标识
            var inoprid: String? = null                     //经办人
            var invdate: String? = null                     //失效日期
            /**
             * The flag fields from here through isremoteupt are compared as strings, so "1" and
             * "01" count as different.
             */
            var isBoss: String? = null                      //是否老板键(是1、否0)
            var iskeybord: String? = null                   //是否屏蔽键盘(是1、否0)
            var iskeydown: String? = null                   //是否键盘按下(是1、否0)
            var ismerband: String? = null                   //是否能划卡(是1、否0)
            var isremoteupt: String? = null                 //是否远程升级(是1、否0)
            var mdDate: String? = null                      //修改日期
            var mdUser: String? = null                      //修改人
            var merno: String? = null                       //MAC地址
            var orderId: String? = null                     //订购关系索引
            var outoprid: String? = null                    //经办人
            var priinamt: String? = null                    //单笔进账限额
            var prioutamt: String? = null                   //单笔支出限额
            var remoteupttime: String? = null               //远程升级时间
            var rsaAes: String? = null                      //RSA私钥
            var simcadno: String? = null                    //SIM卡号
            var state: String? = null                       //识别码
            var storeid: String? = null                     //所属区域
            var termkeypad: String? = null                  //屏蔽键盘
            var termno: String? = null                      //终端编号
            var termphyno: String? = null                   //终端型号
            var termsrc: String? = null                     //终端来源
            var typeId: String? = null                      //设备类型(存管称之为"终端归属类型,从商户类型获取")
            var unbindDate: String? = null                  //解绑时间
            var unbinduser: String? = null                  //解绑人
            var uptnum: String? = null                      //版本号
            var uptspeed: String? = null                    //升级速度
            var verId: String? = null                       //版本标识
            var verhisId: String? = null                    //升级版本

            /**
             * Defaults to false and is the only non-null field, and it takes part in equality and
             * hashing like the rest.
             */
            var isCheck = false //是否选中

            /**
             * Two items are equal only when every field matches, isCheck included, so the same
             * record compares unequal once one copy is selected. Any subclass instance passes the
             * type check.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is UndividedItemBean) return false

                // Fields are compared in declaration order, the same order hashCode folds them.
                // Two nulls count as equal.
                if (agentMapId != other.agentMapId) return false
                if (appType != other.appType) return false
                if (areacode != other.areacode) return false
                if (bindDate != other.bindDate) return false
                if (brNo != other.brNo) return false
                if (commuMode != other.commuMode) return false
                if (effdate != other.effdate) return false
                if (entdate != other.entdate) return false
                if (extdate != other.extdate) return false
                if (factId != other.factId) return false
                if (inoprid != other.inoprid) return false
                if (invdate != other.invdate) return false
                if (isBoss != other.isBoss) return false
                if (iskeybord != other.iskeybord) return false
                if (iskeydown != other.iskeydown) return false
                if (ismerband != other.ismerband) return false
                if (isremoteupt != other.isremoteupt) return false
                if (mdDate != other.mdDate) return false
                if (mdUser != other.mdUser) return false
                if (merno != other.merno) return false
                if (orderId != other.orderId) return false
                if (outoprid != other.outoprid) return false
                if (priinamt != other.priinamt) return false
                if (prioutamt != other.prioutamt) return false
                if (remoteupttime != other.remoteupttime) return false
                if (rsaAes != other.rsaAes) return false
                if (simcadno != other.simcadno) return false
                if (state != other.state) return false
                if (storeid != other.storeid) return false
                if (termkeypad != other.termkeypad) return false
                if (termno != other.termno) return false
                if (termphyno != other.termphyno) return false
                if (termsrc != other.termsrc) return false
                if (typeId != other.typeId) return false
                if (unbindDate != other.unbindDate) return false
                if (unbinduser != other.unbinduser) return false
                if (uptnum != other.uptnum) return false
                if (uptspeed != other.uptspeed) return false
                if (verId != other.verId) return false
                if (verhisId != other.verhisId) return false
                if (isCheck != other.isCheck) return false

                return true
            }

            /**
             * Must cover the same fields as equals, isCheck included. Changing isCheck after an
             * item is put into a HashSet or used as a HashMap key changes its hash, so lookups
             * stop finding it.
             */
            override fun hashCode(): Int {
                // A null field adds 0, so null and an empty string ("" hashes to 0) hash alike.
                // For agentMapId = "a" (97) and appType = null, the result after the next step is
                // 31 * 97 + 0 = 3007.
                var result = agentMapId?.hashCode() ?: 0
                result = 31 * result + (appType?.hashCode() ?: 0)
                result = 31 * result + (areacode?.hashCode() ?: 0)
                result = 31 * result + (bindDate?.hashCode() ?: 0)
                result = 31 * result + (brNo?.hashCode() ?: 0)
                result = 31 * result + (commuMode?.hashCode() ?: 0)
                result = 31 * result + (effdate?.hashCode() ?: 0)
                result = 31 * result + (entdate?.hashCode() ?: 0)
                result = 31 * result + (extdate?.hashCode() ?: 0)
                result = 31 * result + (factId?.hashCode() ?: 0)
                result = 31 * result + (inoprid?.hashCode() ?: 0)
                result = 31 * result + (invdate?.hashCode() ?: 0)
                result = 31 * result + (isBoss?.hashCode() ?: 0)
                result = 31 * result + (iskeybord?.hashCode() ?: 0)
                result = 31 * result + (iskeydown?.hashCode() ?: 0)
                result = 31 * result + (ismerband?.hashCode() ?: 0)
                result = 31 * result + (isremoteupt?.hashCode() ?: 0)
                result = 31 * result + (mdDate?.hashCode() ?: 0)
                result = 31 * result + (mdUser?.hashCode() ?: 0)
                result = 31 * result + (merno?.hashCode() ?: 0)
                result = 31 * result + (orderId?.hashCode() ?: 0)
                result = 31 * result + (outoprid?.hashCode() ?: 0)
                result = 31 * result + (priinamt?.hashCode() ?: 0)
                result = 31 * result + (prioutamt?.hashCode() ?: 0)
                result = 31 * result + (remoteupttime?.hashCode() ?: 0)
                result = 31 * result + (rsaAes?.hashCode() ?: 0)
                result = 31 * result + (simcadno?.hashCode() ?: 0)
                result = 31 * result + (state?.hashCode() ?: 0)
                result = 31 * result + (storeid?.hashCode() ?: 0)
                result = 31 * result + (termkeypad?.hashCode() ?: 0)
                result = 31 * result + (termno?.hashCode() ?: 0)
                result = 31 * result + (termphyno?.hashCode() ?: 0)
                result = 31 * result + (termsrc?.hashCode() ?: 0)
                result = 31 * result + (typeId?.hashCode() ?: 0)
                result = 31 * result + (unbindDate?.hashCode() ?: 0)
                result = 31 * result + (unbinduser?.hashCode() ?: 0)
                result = 31 * result + (uptnum?.hashCode() ?: 0)
                result = 31 * result + (uptspeed?.hashCode() ?: 0)
                result = 31 * result + (verId?.hashCode() ?: 0)
                result = 31 * result + (verhisId?.hashCode() ?: 0)
                // The selection flag adds 1 when selected and 0 otherwise, matching the Boolean
                // comparison in equals.
                result = 31 * result + (if (isCheck) 1 else 0)
                return result
            }

            /**
             * Lists every field in declaration order, including isCheck, so two items that print
             * differently are never equal.
             */
            override fun toString(): String {
                return "UndividedItemBean(agentMapId=$agentMapId, appType=$appType, areacode=$areacode, bindDate=$bindDate, brNo=$brNo, commuMode=$commuMode, effdate=$effdate, entdate=$entdate, extdate=$extdate, factId=$factId, inoprid=$inoprid, invdate=$invdate, isBoss=$isBoss, iskeybord=$iskeybord, iskeydown=$iskeydown, ismerband=$ismerband, isremoteupt=$isremoteupt, mdDate=$mdDate, mdUser=$mdUser, merno=$merno, orderId=$orderId, outoprid=$outoprid, priinamt=$priinamt, prioutamt=$prioutamt, remoteupttime=$remoteupttime, rsaAes=$rsaAes, simcadno=$simcadno, state=$state, storeid=$storeid, termkeypad=$termkeypad, termno=$termno, termphyno=$termphyno, termsrc=$termsrc, typeId=$typeId, unbindDate=$unbindDate, unbinduser=$unbinduser, uptnum=$uptnum, uptspeed=$uptspeed, verId=$verId, verhisId=$verhisId, isCheck=$isCheck)"
            }

        }
    }


}
