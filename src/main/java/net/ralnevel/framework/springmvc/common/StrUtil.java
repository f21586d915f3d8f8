/*
 * String helpers on top of commons-lang StringUtils, mostly regex-based: they pull a capture group
 * out of text and clean its spaces, count pattern matches, strip numeric character references and
 * join lines. Failures print the exception and return an empty string, zero or the input instead
 * of throwing. appearNumber is what DateUtil.repair uses to count colons.
 */
package net.ralnevel.framework.springmvc.common;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.springframework.web.util.HtmlUtils;

/**
 * 字符串工具類
 */
public class StrUtil extends StringUtils {

    /**
     * 在source中進行匹配 參數:  正則表達式 ,index
     * 比如匹配nodeType 正則表達式 <nodeType>(\d.*?)</nodeType>   匹配1即為左括號中的內容。因此regex="<nodeType>(\d.*?)</nodeType>,1"  index默認為1
     *
     * @param source   要匹配的字符串
     * @param regexStr 正則表達式
     * @return
     */
    public static String match(String source, String regexStr) {
        if (!StrUtil.isNotEmpty(source) || !StrUtil.isNotEmpty(regexStr)) {
            return "";
        }
        try {
            // regexStr packs pattern and group index as "pattern,index" split on commas, so the
            // pattern itself must not contain a comma; with no index part group 1 is used, and a
            // non-numeric index or missing group is caught and returns an empty string.
            String[] array = regexStr.split(",");
            String regex = array[0];
            int index = 1;
            if (array.length > 1) {
                index = Integer.valueOf(array[1]);
            }
            Pattern pattern = Pattern.compile(regex);
            Matcher matcher = pattern.matcher(source);
            // Only the first match is used; &nbsp; and the ideographic space U+3000 become plain
            // spaces before trimming, so "<b>&nbsp;42</b>" with "<b>(.*?)</b>" yields "42".
            if (matcher.find()) {
                source = matcher.group(index);
                source = source.replace("&nbsp;", " ");
                source = source.replace("\u3000", " ");
                source = source.trim();
                return source;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }

    /**
     * 根據給定的正則表達式返回匹配
     *
     * @param source 字符串源
     * @param regex  標準的正則表達式
     * @param index  匹配index
     * @return
     */
    public static String match(String source, String regex, int index) {
        // Unlike the two-argument form, the index is passed separately, so the pattern may contain
        // commas; an index below 1 prints a message and returns an empty string.
        if (!StrUtil.isNotEmpty(regex) || !StrUtil.isNotEmpty(source)) {
            System.out.println("字符串或正则表达式为空");
            return "";
        }
        try {
            if (index >= 1) {
                Pattern pattern = Pattern.compile(regex);
                Matcher matcher = pattern.matcher(source);
                // groupCount is fixed by the pattern, so when it is below index every match takes
                // the continue branch and the method ends with an empty string; otherwise the
                // first match is cleaned as above and returned.
                while (matcher.find()) {
                    if (matcher.groupCount() < index) {
                        System.out.println("索引越界");
                        continue;
                    }
                    source = matcher.group(index);
                    source = source.replace("&nbsp;", " ");
                    source = source.replace("\u3000", " ");
                    source = source.trim();
                    return source;
                }
            } else {
                System.out.println("非法的索引");
                return "";
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }

    /**
     * 统一Url 为 // 开头
     *
     * @param url
     * @return
     */
    public static String unifyUrl(String url) {
        if (isNotEmpty(url)) {
            try {
                if (!url.contains("//")) {
                    return "";
                }
                return url.substring(url.indexOf("//"));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return "";
    }

    /**
     * 计算字符串中指定文本出现的次数
     *
     * @param srcText
     * @param findText
     * @return
     */
    public static int appearNumber(String srcText, String findText) {
        int count = 0;
        if (isNotEmpty(srcText) && isNotEmpty(findText)) {
            try {
                // findText is compiled as a regex, so metacharacters are not literal:
                // appearNumber("a.b", ".") is 3 while ":" counts colons; matches do not overlap,
                // and an invalid pattern is caught and gives 0.
                Pattern p = Pattern.compile(findText);
                Matcher m = p.matcher(srcText);
                while (m.find()) {
                    count++;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return count;
    }

    /**
     * 移除字符串中的unicode
     *
     * @param source
     * @return
     */
    public static String removeUnicode(String source) {
        if (isNotEmpty(source)) {
            try {
                // Escaping first turns every & into &amp;, so a reference like &#65; becomes
                // &amp;#65;, which the regex deletes; unescaping then restores the rest, so
                // "a&#65;b" comes out as "ab", while hexadecimal forms like &#x41; are not
                // matched.
                source = HtmlUtils.htmlEscape(source);
                String regex = "&amp;#([0-9]*?);";
                Pattern p = Pattern.compile(regex);
                Matcher m = p.matcher(source);
                if (m.find()) {
                    source = m.replaceAll("");
                }
                return HtmlUtils.htmlUnescape(source);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return source;
    }

    /**
     * 按行读取字符串(去除空白行和空格)
     *
     * @param source 字符串源
     * @return 以逗号连接各行的字符串
     */
    public static String readLine(String source) {
        if (isNotEmpty(source)) {
            try {
                // The text is encoded to UTF-8 and decoded back only to read it line by line;
                // blank lines are skipped and each kept line is trimmed and followed by a comma.
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(source.getBytes(Charset.forName("utf8"))),
                        Charset.forName("utf8")));
                String line;
                StringBuilder stringBuilder = new StringBuilder();
                while ((line = bufferedReader.readLine()) != null) {
                    if (isNotBlank(line)) {
                        line = line.trim();
                        stringBuilder.append(line);
                        stringBuilder.append(",");
                    }
                }
                String result = stringBuilder.toString();
                // The trailing comma is dropped, so "a\n\n b " gives "a,b"; when no line was kept
                // the result is empty.
                if (result.length() > 0) {
                    result = result.substring(0, result.length() - 1);
                }
                return result;
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        return "";
    }

    /**
     * 判斷是否在一個數組中
     *
     * @param array 數組
     * @param dest  字符串
     * @return 在數組中 true 否則 false
     */
    public static boolean inArray(String[] array, String dest) {
        // Linear scan calling equals on each element, so array must not be null and must hold no
        // null entries.
        for (String item : array) {
            if (item.equals(dest)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判斷是否在一個列表中
     *
     * @param list 列表
     * @param dest 字符串
     * @return 在列表中 true 否則 false
     */
    public static boolean inList(List<String> list, String dest) {
        // Same linear equals scan as inArray, over a List.
        for (String item : list) {
            if (item.equals(dest)) {
                return true;
            }
        }
        return false;
    }
}
