/*
 * Operations known by their constant names, each with a display label; name(code) compares code
 * with the exact constant name, so lookup is case-sensitive, and list() gives NameValue pairs of
 * name and label.
 */
package net.ralnevel.framework.springmvc.enums;

import java.util.ArrayList;
import java.util.List;

import net.ralnevel.framework.springmvc.model.NameValue;

public enum OperatorEnum {
	
	select("查询"),
	preview("预览"),
	insert("新增"),
	clone("克隆"),
	/**
	 * import is a Java keyword and can't name a constant, so lookups use imports; name("import")
	 * returns an empty string.
	 */
	imports("导入"),
	export("导出"),
	update("更新"),
	approve("审批"),
	delete("删除"),
	recovery("恢复"),
	setting("设置");
	
	private OperatorEnum(String value) {
		this.value = value;
	}
	
	public String getValue() {
		return value;
	}
	
	public void setValue(String value) {
		this.value = value;
	}
	
    private String value;
    
	public static String name(String code) {
		for (OperatorEnum item : values()) {
			if (item.name().equals(code)) {
				return item.value;
			}
		}
		return "";
	}
	
	public static List<NameValue> list() {
		List<NameValue> list = new ArrayList<NameValue>();
		for (OperatorEnum item : values()) {
			list.add(new NameValue(item.toString(), item.value));
		}
		return list;
	}

}
