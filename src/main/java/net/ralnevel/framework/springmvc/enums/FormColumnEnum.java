/*
 * Form layout choices, single column, multiple columns or grouped, each with a numeric key and
 * label, looked up by key through name() or listed as EnumValue entries.
 */
package net.ralnevel.framework.springmvc.enums;

import java.util.ArrayList;
import java.util.List;

import net.ralnevel.framework.springmvc.model.EnumValue;

public enum FormColumnEnum {
	
	SINGLE_ROW(1, "单列"),
	MULTIPLE_COLUMNS(2, "多列"),
	GROUPING(3, "分组");
	
	private FormColumnEnum(int key, String value) {
		this.key = key;
		this.value = value;
	}
	
	public int getKey() {
		return key;
	}
	
	public void setKey(int key) {
		this.key = key;
	}
	
	public String getValue() {
		return value;
	}
	
	public void setValue(String value) {
		this.value = value;
	}
	
	private int key;
    private String value;
    
	public static String name(int key) {
		for (FormColumnEnum item : values()) {
			if (item.key == key) {
				return item.value;
			}
		}
		// An unknown key, such as 0 or 4, yields an empty label rather than null.
		return "";
	}
	
	public static List<EnumValue> list() {
		List<EnumValue> list = new ArrayList<EnumValue>();
		for (FormColumnEnum item : values()) {
			list.add(new EnumValue(item.toString(), item.key, item.value));
		}
		return list;
	}
	
}
