/*
 * Two node kinds, funding category with key 1 and subsidy policy with key 2; name() gives the
 * label for a key and list() gives EnumValue entries in declaration order.
 */
package net.ralnevel.framework.springmvc.enums;

import java.util.ArrayList;
import java.util.List;

import net.ralnevel.framework.springmvc.model.EnumValue;

public enum NodeTypeEnum {
	
	Category(1, "资金类别"),
	Item(2, "补助政策");
	
	private NodeTypeEnum(int key, String value) {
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
    
	/**
	 * Scans values() in order and returns the first match, e.g. name(2) gives the subsidy policy
	 * label and name(3) an empty string.
	 */
	public static String name(int key) {
		for (NodeTypeEnum item : values()) {
			if (item.key == key) {
				return item.value;
			}
		}
		return "";
	}
	
	public static List<EnumValue> list() {
		List<EnumValue> list = new ArrayList<EnumValue>();
		for (NodeTypeEnum item : values()) {
			list.add(new EnumValue(item.toString(), item.key, item.value));
		}
		return list;
	}
	
}
