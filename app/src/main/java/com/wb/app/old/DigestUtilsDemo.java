package com.wb.app.old;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * SHA1加密算法
 */
public class DigestUtilsDemo {


    private static final String KEY = "YOUR_SIGN_KEY";

    // SHA1 initial hash values
    private final int[] ABCDE = {0x67452301, 0xEFCDAB89, 0x98BADCFE, 0x10325476, 0xC3D2E1F0};
    // 160 bits of message digest
    private int[] digestInt = new int[5];
    // Word buffers used in calculation
    private int[] tmpData = new int[80];

    private int processInputBytes(byte[] bytedata) {
        // Initialize the initial value of a (32 bit unit)
        System.arraycopy(ABCDE, 0, digestInt, 0, ABCDE.length);
        // Pad the data to be processed
        byte[] newbyte = byteArrayFormatData(bytedata);
        // Get the number of 512-bit blocks to process
        int MCount = newbyte.length / 64;
        // Cyclic operation
        for (int pos = 0; pos < MCount; pos++) {
            // 以每个字（4字节）为单位顺序排列，大端序
            for (int j = 0; j < 16; j++) {
                tmpData[j] = byteArrayToInt(newbyte, (pos * 64) + (j * 4));
            }
            encrypt();
        }
        return 20;
    }


    /**
     * byte[] fill.
     */
    private byte[] byteArrayFormatData(byte[] bytedata) {
        // Number of zero bytes to pad
        int zeros;
        // Total padded length
        int size;
        // Original message length
        int n = bytedata.length;
        // Remainder modulo the 64-byte block
        int m = n % 64;
        //   如果m<56，则直接补充至64的最后两个字
        if (m < 56) {
            zeros = 55 - m;
            size = n - m + 64;
        } else if (m == 56) {
            zeros = 63;
            size = n + 8 + 64;
        } else {
            zeros = 63 - m + 56;
            size = (n + 64) - m + 64;
        }
        //建立一个byte 数组=自身+需要补充的数组
        byte[] newbyte = new byte[size];
        // Copy the message itself to newbyte
        //将自身复制给这个新数组
        System.arraycopy(bytedata, 0, newbyte, 0, n);
        // Filling position pointer
        int l = n;
        // Fill in 1000 ... 000
        newbyte[l++] = (byte) (1 << 7);
        for (int i = 0; i < zeros; i++) {
            newbyte[l++] = 0;
        }
        //八字节的长度
        // Fill in the 64 bits
        long llen = n * 8L;
        byte[] buf = new byte[8];
        // Data length is stored in big-endian order
        buf[7] = (byte) (llen & 0x000000ff);
        // Move 8 digits to the right and save in byte
        buf[6] = (byte) (llen >> 8 & 0x000000ff);
        buf[5] = (byte) (llen >> 16 & 0x000000ff);
        buf[4] = (byte) (llen >> 24 & 0x000000ff);
        buf[3] = (byte) (llen >> 32 & 0xff);
        buf[2] = (byte) (llen >> 40 & 0xff);
        buf[1] = (byte) (llen >> 48 & 0xff);
        buf[0] = (byte) (llen >> 56);
        // Append the length at the end
        System.arraycopy(buf, 0, newbyte, l, buf.length);
        return newbyte;
    }

    /**
     * encrypt SHA 加密分两部分，分别是信息处理和压缩运算.
     */
    private void encrypt() {
        //   扩展到80个字
        for (int i = 16; i <= 79; i++) {
            tmpData[i] = rotateLeft(tmpData[i - 3] ^ tmpData[i - 8] ^ tmpData[i - 14] ^ tmpData[i - 16], 1);
        }
        //从小到大一次赋值
        // Cache the calculated initial values
        int[] tmpabcde = new int[5];
        for (int i1 = 0; i1 < tmpabcde.length; i1++) {
            tmpabcde[i1] = digestInt[i1];
        }
        // round 0
        for (int j = 0; j <= 19; j++) {
            int tmp = rotateLeft(tmpabcde[0], 5) + (choose(tmpabcde[1], tmpabcde[2], tmpabcde[3])) + tmpabcde[4] + tmpData[j] + 0x5A827999; //魔数
            tmpabcde[4] = tmpabcde[3];
            tmpabcde[3] = tmpabcde[2];
            tmpabcde[2] = rotateLeft(tmpabcde[1], 30);
            tmpabcde[1] = tmpabcde[0];
            tmpabcde[0] = tmp;
        }
        // round 1
        for (int j = 20; j <= 39; j++) {
            int tmp = rotateLeft(tmpabcde[0], 5) + (parity(tmpabcde[1], tmpabcde[2], tmpabcde[3])) + tmpabcde[4] + tmpData[j] + 0x6ED9EBA1;
            tmpabcde[4] = tmpabcde[3];
            tmpabcde[3] = tmpabcde[2];
            tmpabcde[2] = rotateLeft(tmpabcde[1], 30);
            tmpabcde[1] = tmpabcde[0];
            tmpabcde[0] = tmp;
        }
        // round 2
        for (int j = 40; j <= 59; j++) {
            int tmp = rotateLeft(tmpabcde[0], 5) + (majority(tmpabcde[1], tmpabcde[2], tmpabcde[3])) + tmpabcde[4] + tmpData[j] + 0x8F1BBCDC;
            tmpabcde[4] = tmpabcde[3];
            tmpabcde[3] = tmpabcde[2];
            tmpabcde[2] = rotateLeft(tmpabcde[1], 30);
            tmpabcde[1] = tmpabcde[0];
            tmpabcde[0] = tmp;
        }
        // round 3
        for (int j = 60; j <= 79; j++) {
            int tmp = rotateLeft(tmpabcde[0], 5) + (parity(tmpabcde[1], tmpabcde[2], tmpabcde[3])) + tmpabcde[4] + tmpData[j] + 0xCA62C1D6;
            tmpabcde[4] = tmpabcde[3];
            tmpabcde[3] = tmpabcde[2];
            tmpabcde[2] = rotateLeft(tmpabcde[1], 30);
            tmpabcde[1] = tmpabcde[0];
            tmpabcde[0] = tmp;
        }
        // Add the round result to the digest
        for (int i = 0; i < tmpabcde.length; i++) {
            digestInt[i] += tmpabcde[i];
        }
        // clean buffer area
        for (int i = 0; i < tmpData.length; i++) {
            tmpData[i] = 0;
        }
    }

    /**
     * Four bytes to one int.
     */
    private int byteArrayToInt(byte[] bytedata, int i) {
        //  0xff 掩码  选后8位
        return ((bytedata[i] & 0xff) << 24) | ((bytedata[i + 1] & 0xff) << 16) | ((bytedata[i + 2] & 0xff) << 8) | (bytedata[i + 3] & 0xff);
    }

    /**
     * One int into four bytes.
     */
    private void intToByteArray(int value, byte[] bytedata, int i) {
        bytedata[i] = (byte) (value >>> 24); // >>> 逻辑右移 最高位补0    >>算术右移 高位正0 负1
        bytedata[i + 1] = (byte) (value >>> 16);
        bytedata[i + 2] = (byte) (value >>> 8);
        bytedata[i + 3] = (byte) value;
    }

    /**
     * byte to hexadecimal.
     */
    private String byteToHexString(byte ib) {
        char[] Digit = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        char[] ob = new char[2];
        ob[0] = Digit[(ib >>> 4) & 0xf];
        ob[1] = Digit[ib & 0xf];
        return new String(ob);
    }

    /**
     * byte to Hexadecimal
     */
    private String byteArrayToHexString(byte[] bytearray) {
        StringBuilder strDigest = new StringBuilder();
        for (byte b : bytearray) {
            strDigest.append(byteToHexString(b));
        }
        return strDigest.toString();
    }

    /**
     * The byte[] digest encrypt.
     */
    private byte[] getDigestOfBytes(byte[] byteData) {
        processInputBytes(byteData);
        //digestInt 有五个元素
        byte[] digest = new byte[20];
        for (int i = 0; i < digestInt.length; i++) {
            intToByteArray(digestInt[i], digest, i * 4);
        }
        return digest;
    }

    /**
     * String Digest encrypt.  转为16进制
     */
    private String getDigestOfString(byte[] source) {
        byte[] digest = getDigestOfBytes(source);
        //字节数组转十六进制的字符串
        return byteArrayToHexString(digest);
    }

    /**
     * 选择函数  1-20
     */
    private int choose(int x, int y, int z) {
        return (x & y) | ((~x) & z);
    }

    /**
     * 奇偶函数
     */
    private int parity(int x, int y, int z) {
        return x ^ y ^ z;
    }

    /**
     * 多数函数
     */
    private int majority(int x, int y, int z) {
        return (x & y) | (x & z) | (y & z);
    }

    /**
     * 循环左移操作
     */
    private int rotateLeft(int a, int b) {
        return (a >>> (32 - b)) | (a << b);
    }

    /**
     * SHA1的加密字符串
     *
     * @param s string
     * @return string
     */
    public String encodeShaHexStr(String s) {
        try {
            // 1.为字符串添加密钥
            String newString = s.concat(KEY);
            // 2.采用SHA算法加密
            // create the encryption object
            DigestUtilsDemo sha = new DigestUtilsDemo();
            // calculate digest
            String newStringDigest = sha.getDigestOfString(newString.getBytes("UTF-8"));
            return newStringDigest.toLowerCase();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * @param paraMap map格式的参数
     * @return 生成的签名
     * @Title: encodeShaHexStrWithMap
     * @Description: 利用SHA1加密算法加密签名
     */
    public String encodeShaHexStrWithMap(Map<String, Object> paraMap) {
        try {
            if (paraMap != null && paraMap.size() != 0) {
                //按照key升序排序
                Set<String> set = paraMap.keySet();
                List<String> list = new ArrayList<String>(set);
                Collections.sort(list);

                // 为字符串 补充键+值形式
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < list.size(); i++) {
                    sb.append(list.get(i)).append("=");
                    sb.append(("null".equals(paraMap.get(list.get(i))) || paraMap.get(list.get(i)) == null) ? "" : paraMap.get(list.get(i)));
                    sb.append("&");
                }
                String paramStr = sb.toString().substring(0, sb.toString().length() - 1); //去掉最后一个&符

                // 1.为字符串添加密钥
                String newString = paramStr.concat(KEY);
                // 2.采用SHA算法加密
                DigestUtilsDemo sha = new DigestUtilsDemo();
                String test = sha.getDigestOfString(newString.getBytes("UTF-8"));
                return test.toLowerCase();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

}
