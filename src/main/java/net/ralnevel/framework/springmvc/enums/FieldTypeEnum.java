/*
 * Form field input types, each pairing a numeric key with a display label; name(key) maps a key
 * back to its label, and list() turns every constant into an EnumValue of constant name, key and
 * label.
 */
package net.ralnevel.framework.springmvc.enums;

import java.util.ArrayList;
import java.util.List;

import net.ralnevel.framework.springmvc.model.EnumValue;

public enum FieldTypeEnum {
	
	Text(1, "文本"), 
	Password(2, "密码"), 
	Telephone(3, "电话号码"), 
	Mobile(4, "手机号码"), 
	TextArea(5, "多行文本"), 
	Number(6, "数字"), 
	Amount(7, "金额"), 
	Radio(8, "单选"), 
	CheckBox(9, "复选"), 
	Select(10, "下拉列表"), 
	Image(11, "图片上传"), 
	Attach(12, "附件上传"), 
	Date(13, "日期选择"),
	DateRange(14, "日期范围"), 
	Hidden(15, "隐藏域");
	
	private FieldTypeEnum(int key, String value) {
		this.key = key;
		this.value = value;
	}
	
	public int getKey() {
		return key;
	}
	
	/**
	 * Setters change the single shared constant, so a new key or label is seen by every caller,
	 * including name() and list().
	 */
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
		for (FieldTypeEnum item : values()) {
			if (item.key == key) {
				return item.value;
			}
		}
		return "";
	}
	
	public static List<EnumValue> list() {
		List<EnumValue> list = new ArrayList<EnumValue>();
		for (FieldTypeEnum item : values()) {
			list.add(new EnumValue(item.toString(), item.key, item.value));
		}
		return list;
	}
	
}
