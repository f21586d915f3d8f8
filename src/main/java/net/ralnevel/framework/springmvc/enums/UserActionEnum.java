/*
 * User actions, each with a numeric key and a label; name(key) turns a stored key back into its
 * label, and list() gives EnumValue entries of constant name, key and label.
 */
package net.ralnevel.framework.springmvc.enums;

import java.util.ArrayList;
import java.util.List;

import net.ralnevel.framework.springmvc.model.EnumValue;

public enum UserActionEnum {
	
	Login(1, "用户登录"),
	Logout(2, "注销登录"),
	Profile(3, "个人信息维护"),
	Select(4, "查询数据"),
	Add(5, "添加数据"),
	Update(6, "更新数据"),
	Delete(7, "逻辑删除"),
	Remove(8, "物理删除"),
	Recovery(9, "恢复数据"),
	Truncate(10, "截断数据表"),
	Report(11, "统计数据"),
	Import(12, "导入数据"),
	Export(13, "导出数据"),
	Setting(14, "设置"),
	Upload(15, "上传"),
	Clone(16, "克隆"),
	/**
	 * Keys are not contiguous: 1 to 16, then 50 to 52 and 10000, so lookups go by the key field
	 * and never by the ordinal; Apply has ordinal 16 but key 50.
	 */
	Apply(50, "资金申报"),
	Handle(51, "资金批办"),
	Reviews(52, "项目审查"),
	Scheduled(10000, "计划任务");
	
	private UserActionEnum(int key, String value) {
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
		for (UserActionEnum item : values()) {
			if (item.key == key) {
				return item.value;
			}
		}
		return "";
	}
	
	public static List<EnumValue> list() {
		List<EnumValue> list = new ArrayList<EnumValue>();
		for (UserActionEnum item : values()) {
			list.add(new EnumValue(item.toString(), item.key, item.value));
		}
		return list;
	}
	
}
