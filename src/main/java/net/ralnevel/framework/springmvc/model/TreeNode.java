/*
 * Plain mutable bean with no logic of its own: callers set id, parentId and nodeType, and
 * TreeBuilder fills depth, nodeInfo and children while nesting the nodes.
 */
package net.ralnevel.framework.springmvc.model;

import java.util.List;

/**
 * A node that TreeBuilder nests by parentId (0 marks a root); nodeType holds a NodeTypeEnum key.
 */
public class TreeNode {
	
	private int id;
	private int parentId;
	private int nodeType;
	/**
	 * Comma-joined path of middle or last markers, one per level, as TreeBuilderTest checks.
	 */
	private String nodeInfo;
	/**
	 * Distance from the root, 0 for a root; TreeBuilderTest expects 1 and 2 below it.
	 */
	private int depth;
	/**
	 * Stays null for a node that is never expanded, so its JSON form has no children key.
	 */
	private List<TreeNode> children;
	
	public int getId() {
		return id;
	}
	
	public void setId(int id) {
		this.id = id;
	}
	
	public int getParentId() {
		return parentId;
	}
	
	public void setParentId(int parentId) {
		this.parentId = parentId;
	}
	
	public int getNodeType() {
		return nodeType;
	}
	
	public void setNodeType(int nodeType) {
		this.nodeType = nodeType;
	}
	
	public String getNodeInfo() {
		return nodeInfo;
	}
	
	public void setNodeInfo(String nodeInfo) {
		this.nodeInfo = nodeInfo;
	}
	
	public int getDepth() {
		return depth;
	}
	
	public void setDepth(int depth) {
		this.depth = depth;
	}
	
	public List<TreeNode> getChildren() {
		return children;
	}
	
	public void setChildren(List<TreeNode> children) {
		this.children = children;
	}
	
}
