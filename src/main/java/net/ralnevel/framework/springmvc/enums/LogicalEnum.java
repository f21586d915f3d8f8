/*
 * Two logical connectives, AND and OR, with no extra data.
 */
package net.ralnevel.framework.springmvc.enums;

public enum LogicalEnum {
	
	AND, OR;
	
}
