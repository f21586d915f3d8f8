/*
 * Nests a flat TreeNode list by parent id, with parent id 0 marking roots, and can render the
 * result as JSON. Only Category nodes are expanded, each by scanning the whole list, and the given
 * nodes are changed in place: depth, children and a comma-joined nodeInfo path of "middle"/"last"
 * markers are set.
 */
package net.ralnevel.framework.springmvc.common;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import java.util.ArrayList;
import java.util.List;

import net.ralnevel.framework.springmvc.enums.NodeTypeEnum;
import net.ralnevel.framework.springmvc.model.TreeNode;

/**
 * 樹構建
 */
public class TreeBuilder {

    private List<TreeNode> nodes;

    public TreeBuilder(List<TreeNode> nodes) {
        this.nodes = nodes;
    }

    public String buildJsonTree() {
        List<TreeNode> nodeTree = buildTree();
        // The built root list is converted to a JSON structure and then serialized to text.
        Object jsonArray = JSONArray.toJSON(nodeTree);
        return JSON.toJSONString(jsonArray);
    }

    /**
     * 构建树形结构
     *
     * @return
     */
    public List<TreeNode> buildTree() {
        List<TreeNode> treeNodes = new ArrayList<>();
        List<TreeNode> rootNodes = getRootNodes();
        int depth = 0;
        int i = 0;
        int count = rootNodes.size();
        String tree;
        for (TreeNode rootNode : rootNodes) {
            // The last root gets "last" and every other root "middle"; buildChildNodes gives the
            // first level of children depth 1.
            if (i == count - 1) {
                tree = "last";
            } else {
                tree = "middle";
            }
            rootNode.setNodeInfo(tree);
            if (rootNode.getNodeType() == NodeTypeEnum.Category.getKey()) {
                buildChildNodes(rootNode, depth);
            }
            treeNodes.add(rootNode);
            i += 1;
        }
        return treeNodes;
    }

    /**
     * 递归构建子节点
     *
     * @param treeNode
     * @param depth
     */
    public void buildChildNodes(TreeNode treeNode, int depth) {
        List<TreeNode> children = getChildNodes(treeNode);
        if (!children.isEmpty()) {
            depth += 1;
            int i = 0;
            int count = children.size();
            for (TreeNode child : children) {
                String nodeInfo = treeNode.getNodeInfo();
                child.setDepth(depth);
                if (i == count - 1) {
                    // Each child's nodeInfo extends its parent's, so the last child of a middle
                    // root gets "middle,last" and its own children extend that further.
                    nodeInfo = nodeInfo + "," + "last";
                } else {
                    nodeInfo = nodeInfo + "," + "middle";
                }
                child.setNodeInfo(nodeInfo);
                if (child.getNodeType() == NodeTypeEnum.Category.getKey()) {
                    // Recursion follows parent ids downward, so the parent links must not form a
                    // cycle.
                    buildChildNodes(child, depth);
                }
                i++;
            }
            treeNode.setChildren(children);
        }
    }

    /**
     * 取得子节点
     *
     * @param parentNode
     * @return
     */
    public List<TreeNode> getChildNodes(TreeNode parentNode) {
        List<TreeNode> childNodes = new ArrayList<>();
        for (TreeNode node : nodes) {
            // Each call scans every node, so a build takes time proportional to the node count
            // times the number of expanded nodes.
            if (parentNode.getId() == node.getParentId()) {
                childNodes.add(node);
            }
        }
        return childNodes;
    }

    /**
     * 取得根节点
     *
     * @return
     */
    public List<TreeNode> getRootNodes() {
        List<TreeNode> rootNodes = new ArrayList<>();
        for (TreeNode node : nodes) {
            if (node.getParentId() == 0) {
                rootNodes.add(node);
            }
        }
        return rootNodes;
    }
}
