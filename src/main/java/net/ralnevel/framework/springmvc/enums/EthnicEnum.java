/*
 * Holds a fixed list of ethnic group names and hands out a fresh, mutable copy of it.
 */
package net.ralnevel.framework.springmvc.enums;

import java.util.ArrayList;
import java.util.List;

public class EthnicEnum {

	static String[] array = { "汉族", "壮族", "满族", "回族", "苗族", "维吾尔族", "土家族", "彝族",
			"蒙古族", "藏族", "布依族", "侗族", "瑶族", "朝鲜族", "白族", "哈尼族",
			"哈萨克族", "黎族", "傣族", "畲族", "僳僳族", "仡佬族", "东乡族", "拉祜族",
			"水族", "佤族", "纳西族", "羌族", "土族", "仫佬族", "锡伯族", "柯尔克孜族",
			"达斡尔族", "景颇族", "毛南族", "撒拉族", "布朗族", "塔吉克族", "阿昌族",
			"普米族", "鄂温克族", "怒族", "京族", "基诺族", "德昂族", "保安族", "俄罗斯族",
			"裕固族", "乌孜别克族", "门巴族", "鄂伦春族", "独龙族", "塔塔尔族", "赫哲族",
			"高山族", "珞巴族" };
	public static List<String> list() {
		List<String> list = new ArrayList<String>();
		// Copies one element at a time, so changes to the returned list never reach the shared
		// array.
		for (int i = 0; i < array.length; i++) {
			list.add(array[i]);
		}
		return list;
	}
	
}
