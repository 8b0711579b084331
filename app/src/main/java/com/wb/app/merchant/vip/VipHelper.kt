/*
 * Maps string VIP levels, and level plus card type pairs, to mipmap resource IDs. Both lookups
 * return -1 as the no-match value instead of throwing.
 */
package com.wb.app.merchant.vip

import com.wb.app.R

object VipHelper {

    /**
     * Only the exact strings "1", "2" and "3" match, so null, "01" or " 1" all give -1.
     */
    fun findVipLevelIcon(vipLevel: String?): Int {
        return when(vipLevel) {
            "1" -> R.mipmap.ic_vip_small_level1
            "2" -> R.mipmap.ic_vip_small_level2
            "3" -> R.mipmap.ic_vip_small_level3
            else -> -1
        }
    }

    /**
     * Level picks the outer branch and cardType the inner one, with card types "1", "3", "6" and
     * "12" mapping to suffixes _1 to _4; e.g. level "2" with card type "6" gives ic_level2_3,
     * while card type "2" gives -1.
     */
    fun findVipCardIcon(vipLevel: String?, cardType: String?): Int {
        // Either null ends the lookup here with -1.
        if (vipLevel == null || cardType == null) {
            return -1
        }
        return when(vipLevel) {
            "1" -> {
                when(cardType) {
                    "1" -> R.mipmap.ic_level1_1
                    "3" -> R.mipmap.ic_level1_2
                    "6" -> R.mipmap.ic_level1_3
                    "12" -> R.mipmap.ic_level1_4
                    else -> -1
                }
            }
            "2" -> {
                when(cardType) {
                    "1" -> R.mipmap.ic_level2_1
                    "3" -> R.mipmap.ic_level2_2
                    "6" -> R.mipmap.ic_level2_3
                    "12" -> R.mipmap.ic_level2_4
                    else -> -1
                }
            }
            "3" -> {
                when(cardType) {
                    "1" -> R.mipmap.ic_level3_1
                    "3" -> R.mipmap.ic_level3_2
                    "6" -> R.mipmap.ic_level3_3
                    "12" -> R.mipmap.ic_level3_4
                    else -> -1
                }
            }
            else -> -1
        }
    }
}
