/*
 * Static helpers for URL text and servlet requests: percent-encoding and decoding, stripping HTML
 * tags, reading the host from a request, and splitting or rebuilding query strings. params(url,
 * retain) takes the lowercased text before '?' from path, turns the text after '?' into a map
 * through the private params(String) and map, then appends only the listed keys. An encoding
 * failure is printed and gives an empty result instead of an exception.
 */
package net.ralnevel.framework.springmvc.common;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;

public class UrlUtil {
	private static final String ENCODE = "UTF-8";
	/**
	 * URLEncoder
	 * @param str
	 * @param enc
	 * @return
	 */
	public static String encoder(String str, String enc) {
		// An unsupported enc yields an empty string instead of throwing.
		String result = "";
        try {
            result = URLEncoder.encode(str, enc);
        } catch (UnsupportedEncodingException ex) {
            ex.printStackTrace();
        }
		return result;
	}
	
	public static String decoder(String str, String enc) {
		String result = "";
        try {
            result = URLDecoder.decode(str, enc);
        } catch (UnsupportedEncodingException ex) {
            ex.printStackTrace();
        }
		return result;
	}
	
	/**
	 * 清除HTML标签及注释
	 * @param html
	 * @return
	 */
	public static String clean(String html) {
		String result = "";
		if (StringUtils.isNotEmpty(html)) {
			// The match is non-greedy and '.' does not cross a newline, so a tag is removed only
			// when it fits on one line; text between tags is kept.
			result = html.replaceAll("\\<.*?\\>", "");
			result = result.replaceAll("\\<!--.*?--\\>", "");
			result = result.replaceAll("\\<!--\n.*?\n--\\>", "");
			// Only &nbsp; is deleted, with no space put in its place; other entities stay.
			result = result.replace("&nbsp;", "");
		}
		return result;
	}
	
	/**
	 * 提取URL中的主机域名
	 * @param request
	 * @return
	 */
	public static String domain(HttpServletRequest request) {
        StringBuffer url = request.getRequestURL();
        String domain = url.delete(url.length() - request.getRequestURI().length(), url.length()).toString();  
        domain = domain.substring(domain.indexOf("//") + 2);
        if (domain.contains(":")) {
        	domain = domain.substring(0, domain.lastIndexOf(":"));
        }
        return domain;
	}
	
	/**
	 * 提取URL中的Path路径
	 * @param url
	 * @return
	 */
	public static String path(String url) {
		String path = "";
		url = url.trim().toLowerCase();
		String[] array = url.split("[?]");
		// The text before '?' is returned only when a query follows it, so a URL without '?' gives
		// an empty path, already lowercased above.
		if (url.length() > 0 && array.length > 1 && array[0] != null) {
			path = array[0];
		}
		return path;
	}
	
	public static String params(Map<String, String> param) {
		StringBuilder str = new StringBuilder();
		int size = 0;
		for (Map.Entry<String, String> m : param.entrySet()) {
			str.append(m.getKey());
			str.append("=");
			str.append(m.getValue());
			// Puts '&' after every entry but the last, e.g. a=1 and b=2 give a=1&b=2 in the map's
			// iteration order, with nothing encoded.
			if (size < (param.size() - 1)) {
				str.append("&");
			}
			size++;
		}
		return str.toString();
	}
	
	/**
	 * 提取URL中的参数
	 * @param url
	 * @return
	 */
	private static String params(String url) {
		String params = url;
		if (StringUtils.isNotEmpty(url)) {
			// With no '?' the whole input is returned, so map("a=1&b=2") still parses it as a
			// query.
			String[] array = url.trim().split("[?]");
			if (array.length > 1) {
				params = array[1];
			}
		}
		return params;
	}
	
	/**
	 * 过滤URL中指定的参数，示例：params("http://www.site.example/tt?name=alice&age=10&email=aabb", "name,email")
	 * @param url
	 * @param retain
	 * @return
	 */
	public static String params(String url, String retain) {
		String params = "";
		String path = UrlUtil.path(url);
		// Names in retain are compared exactly with map keys, which are lowercased, so only
		// lowercase names can match; a name listed twice is appended twice.
		String[] array = retain.split(",");
		Map<String, String> map = UrlUtil.map(url);
		int n = 0;
		for (String item : map.keySet()) {
			String value = map.get(item);
			for (String param : array) {
				if (param.equals(item)) {
					String symbol = "&";
					// The first kept pair opens with '?' and later ones with '&'; with retain
					// name,email the URL in the doc comment keeps name and email in HashMap order,
					// and with no match only the path is returned.
					if (n == 0) {
						symbol = "?";
					}
					params += symbol + item + "=" + value;
					n++;
				}
			}
		}
		return path + params;
	}
	
	/**
	 * 将URL中的参数组态成Map结构
	 * @param url
	 * @return
	 */
	public static Map<String, String> map(String url) {
		Map<String, String> map = new HashMap<String, String>(16);
		String params = UrlUtil.params(url);
		if (StringUtils.isNotEmpty(params)) {
			String[] array = params.split("[&]");
			for (String item : array) {
				// Keys are lowercased, values keep their case and any "=" after the first; later
				// duplicate keys overwrite earlier ones.
				String[] arrSplitEqual = item.split("[=]", 2);
				if (arrSplitEqual.length > 1) {
					map.put(arrSplitEqual[0].toLowerCase(), arrSplitEqual[1]);
				} else {
					map.put(arrSplitEqual[0].toLowerCase(), "");
				}         
			}
		}
		return map;
	}
	
	/**
	 * Get URL Encode String
	 * @param str
	 * @return
	 */
	public static String string(String str) {
		String result = "";
		if (StringUtils.isEmpty(str)) {
			return "";
		}
		try {
			result = URLEncoder.encode(str, ENCODE);
		} catch (UnsupportedEncodingException ex) {
			ex.printStackTrace();
		}
		return result;
	}
	
}
