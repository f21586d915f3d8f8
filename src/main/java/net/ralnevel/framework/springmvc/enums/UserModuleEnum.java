/*
 * Application modules, each with a numeric key and a label, covering areas such as users,
 * workflow, forms, capital and admin; name(key) returns the label for a key, and list() gives
 * EnumValue entries in declaration order.
 */
package net.ralnevel.framework.springmvc.enums;

import java.util.ArrayList;
import java.util.List;

import net.ralnevel.framework.springmvc.model.EnumValue;

public enum UserModuleEnum {
	
	/**
	 * Key 0 is a real constant, so name(0) gives its undefined label, while a key that isn't
	 * listed, such as 1, gives an empty string.
	 */
	Undefined(0, "未定义"),
	/**
	 * Keys run in blocks of ten with sub-modules after their parent, e.g. User 20 followed by 21
	 * to 24; keys must stay unique, because name() returns only the first constant with a matching
	 * key.
	 */
	Unit(10, "单位管理"),
	UnitDept(11, "科室管理"),
	User(20, "用户管理"),
	UserRole(21, "用户角色"),
	UserAuthorize(22, "用户权限"),
	UserLog(23, "用户日志"),
	Area(24, "区域管理"),
	Search(30, "项目查询"),
	Project(40, "项目管理"),
	Report(50, "统计报表"),
	Category(60, "类目管理"),
	Workflow(70, "流程管理"),
	WorkflowNode(71, "节点管理"),
	WorkflowDefine(72, "定义流程"),
	WorkflowReviews(73, "审查流程"),
	FormTable(80, "表单管理"),
	FormField(81, "表单设计"),
	FormDefine(82, "字段定义"),
	Opinion(90, "意见模板"),
	Message(100, "消息管理"),
	Company(110, "公司管理"),
	UploadPicture(120, "上传图片"),
	UploadAttach(121, "上传附件"),
	Dictionary(130, "字典管理"),
	CapitalCategory(140, "资金类别"),
	CapitalItem(141, "补助政策"),
	CapitalTag(142, "政策标签"),
	CapitalApprove(143, "政策审批"),
	CapitalItemImport(144, "导入企业"),
	CapitalReviews(145, "政策审查"),
	Matter(150, "事项管理"),
	Announce(160, "通知管理"),
	AdminModule(170, "后台模块"),
	AdminMenu(171, "后台菜单"),
	AdminLink(172, "后台链接"),
	AdminAction(173, "用户行为"),
	Holiday(180, "公休日期"),
	WebEditor(500, "富文本编辑器"),
	Scheduled(10000, "计划任务");
	
	private UserModuleEnum(int key, String value) {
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
		for (UserModuleEnum item : values()) {
			if (item.key == key) {
				return item.value;
			}
		}
		return "";
	}
	
	public static List<EnumValue> list() {
		List<EnumValue> list = new ArrayList<EnumValue>();
		for (UserModuleEnum item : values()) {
			list.add(new EnumValue(item.toString(), item.key, item.value));
		}
		return list;
	}
	
}
