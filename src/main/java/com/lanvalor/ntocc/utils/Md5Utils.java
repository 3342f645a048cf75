/*
 * Converts strings to and from Base64 text and produces lower-case hexadecimal MD5 digests of
 * either a string or a file's bytes. Every method is static and stands alone, and the Base64 pair
 * uses UTF-8 on both sides, so getFromBase64(getBase64(s)) gives back s. Caught exceptions are
 * printed and give an empty string, or null from the string digest.
 */
package com.lanvalor.ntocc.utils;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {

    /**
     * base64 加密
     * @param str
     * @return
     */
    public static String getBase64(String str) {
        // A null input skips encoding and returns the empty string. NO_WRAP keeps the output on a
        // single line, so "ab" becomes "YWI=".
        String result = "";
        if (str != null) {
            try {
                result = new String(Base64.encode(str.getBytes("utf-8"), Base64.NO_WRAP), "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

        /**
         * base64 解密
         * @param str
         * @return
         */
        public static String getFromBase64(String str) {
            // Null gives the empty string. The decoded bytes are read as UTF-8, so "YWI=" turns
            // back into "ab".
            String result = "";
            if (str != null) {
                try {
                    result = new String(Base64.decode(str, Base64.NO_WRAP), "utf-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            return result;
        }

    /**
     * 加密
     * @param str 要加密的字符串
     * @return 加密后的字符串
     */
    public static String md5(String str) {
        StringBuilder sb = null;
        try {
            MessageDigest digest = java.security.MessageDigest.getInstance("MD5");
            // str must not be null, because getBytes is called on it directly. The 16-byte MD5
            // result becomes 32 hex characters.
            byte[] bs = digest.digest(str.getBytes("UTF-8"));
            sb = new StringBuilder(bs.length * 2);
            for(byte b : bs){
                // Masking with 0xff turns the signed byte into an unsigned 0-255 value, so byte -1
                // gives "ff" rather than "ffffffff". Values under 16, such as 5, get a leading 0
                // and become "05".
                int bt = b&0xff;
                if(bt < 16){
                    //为了保证足位
                    sb.append("0");
                }
                sb.append(Integer.toHexString(bt));
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return  null;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return  null;
        }
        //sb 中保存的是密文
        return sb.toString().toLowerCase();
    }


    /**
     * @param file
     * @return
     * @Explain:传入需要MD5加密的文件，然后得到一个MD5值
     */
    public static String md5(File file) {
	    /*
	     * 首先判断文件是否存在
	     */
        String md5 = "";
        // A null, missing or non-regular file returns the empty string without reading anything.
        if (file == null || !file.isFile() || !file.exists()) {
        } else {
            byte buffer[] = new byte[8192];
            int len;
            FileInputStream in = null;
            try {
                MessageDigest digester = java.security.MessageDigest.getInstance("MD5");
                in = new FileInputStream(file);
                // The file is streamed in 8192-byte chunks, so it is never loaded whole. Only the
                // len bytes actually read are fed to the digest.
                while ((len = in.read(buffer)) != -1) {
                    digester.update(buffer, 0, len);
                }
                byte[] digest = digester.digest();
                for (byte b : digest) {
                    // Padding works as in the string digest: byte 10 gives "a", which is padded to
                    // "0a".
                    String temp = Integer.toHexString(b & 0xFF);
                    if (temp.length() == 1) {
                        temp = "0" + temp;
                    }
                    md5 += temp;
                }

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The stream is closed whether or not hashing failed. A failure before the hex
                // loop leaves md5 empty.
                try {
                    if (in != null) {
                        in.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }

        return md5;

    }
}
