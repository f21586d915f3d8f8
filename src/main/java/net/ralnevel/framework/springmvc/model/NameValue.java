package net.ralnevel.framework.springmvc.model;

/**
 * One entry of OperatorEnum.list(): constant name and label.
 */
public class NameValue {
	
	private String name;
	private String value;
	
	public NameValue(String name, String value) {
		this.name = name;
		this.value = value;
	}
	
	public String getName() {
		return name;
	}
	
	public String getValue() {
		return value;
	}
	
}
