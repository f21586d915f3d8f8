/*
 * Fetches a URL with an HTTP GET and streams the body into a new file inside a local directory,
 * creating that directory first when it is missing. The full path of the written file is returned,
 * or an empty string if any step fails.
 */
package net.ralnevel.framework.springmvc.common;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下載工具類
 */
public class Download {
    /**
     * 根據url和本地目錄 下載文件
     *
     * @param fileUrl  下載鏈接
     * @param filePath 本地存儲的目錄路徑
     * @return 實際存儲的目錄+文件名
     */
    public static String download(String fileUrl, String filePath) {
        // mkdirs also creates missing parent directories; if it cannot, opening the output file
        // fails and the method returns an empty string.
        File dir = new File(filePath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        FileOutputStream fileOutputStream = null;
        HttpURLConnection connection = null;
        InputStream inputStream = null;
        try {
            URL httpUrl = new URL(fileUrl);
            connection = (HttpURLConnection) httpUrl.openConnection();
            connection.setRequestMethod("GET");
            connection.setDoInput(true);
            connection.setDoOutput(true);
            connection.setUseCaches(false);
            connection.connect();
            inputStream = connection.getInputStream();
            BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
            // A trailing slash is added so that "files" plus the name becomes
            // "files/1612489258000.png".
            if (!filePath.endsWith("/")) {
                filePath += "/";
            }
            // 文件名為當前時間戳加上原鏈接路徑末段的擴展名（沒有則不加）
            String name = new File(httpUrl.getPath()).getName();
            String fileName = (DateUtil.timestamp() + (name.contains(".") ? name.substring(name.lastIndexOf(".")) : ""));
            fileOutputStream = new FileOutputStream(filePath + fileName);
            BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
            byte[] buffer = new byte[4096];
            // Copies in 4096-byte chunks until read returns -1 at end of stream; closing the
            // buffered output flushes the last chunk to the file.
            long size = 0;
            int length = bufferedInputStream.read(buffer);
            while (length != -1) {
                bufferedOutputStream.write(buffer, 0, length);
                size += length;
                length = bufferedInputStream.read(buffer);
            }
            bufferedOutputStream.close();
            bufferedInputStream.close();
            connection.disconnect();
            // 連接提前斷開、未收滿Content-Length時視為失敗
            if (connection.getContentLengthLong() > size) {
                throw new IOException("Premature EOF");
            }
            return (filePath + fileName);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            // 出錯時同樣關閉文件、輸入流和連接
            try {
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
        return "";
    }
}
