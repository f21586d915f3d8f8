package net.ralnevel.framework.springmvc.model;

/**
 * One entry of an enum's list(): constant name, numeric key and label.
 */
public class EnumValue {
	
	private String name;
	private int key;
	private String value;
	
	public EnumValue(String name, int key, String value) {
		this.name = name;
		this.key = key;
		this.value = value;
	}
	
	public String getName() {
		return name;
	}
	
	public int getKey() {
		return key;
	}
	
	public String getValue() {
		return value;
	}
	
}
