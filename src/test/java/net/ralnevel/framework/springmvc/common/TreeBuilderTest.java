/*
 * Feeds TreeBuilder one flat list of six nodes and checks the nesting from buildTree, then the
 * same tree as JSON from buildJsonTree. Roots are the nodes with parent 0, and children follow
 * input order. Only category nodes are expanded. Each node gets a depth counted from 0 and a
 * comma-joined nodeInfo with one middle or last marker per level of its path.
 */
package net.ralnevel.framework.springmvc.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import net.ralnevel.framework.springmvc.enums.NodeTypeEnum;
import net.ralnevel.framework.springmvc.model.TreeNode;

import org.junit.jupiter.api.Test;

class TreeBuilderTest {

    private static TreeNode node(int id, int parentId, NodeTypeEnum type) {
        TreeNode node = new TreeNode();
        node.setId(id);
        node.setParentId(parentId);
        node.setNodeType(type.getKey());
        return node;
    }

    /**
     * Tree shape: 1 holds 2 and 4, 2 holds 3, and 5 is a second root.
     */
    private static List<TreeNode> nodes() {
        List<TreeNode> nodes = new ArrayList<>();
        nodes.add(node(1, 0, NodeTypeEnum.Category));
        nodes.add(node(2, 1, NodeTypeEnum.Category));
        nodes.add(node(3, 2, NodeTypeEnum.Item));
        nodes.add(node(4, 1, NodeTypeEnum.Item));
        nodes.add(node(5, 0, NodeTypeEnum.Item));
        // An item is never expanded, so this child stays out of the tree.
        nodes.add(node(6, 5, NodeTypeEnum.Item));
        return nodes;
    }

    @Test
    void nestsFlatNodesIntoTree() {
        List<TreeNode> roots = new TreeBuilder(nodes()).buildTree();
        assertEquals(2, roots.size());
        TreeNode category = roots.get(0);
        // Root 1 is not the last root, so its marker is middle; root 5 is last.
        assertEquals("middle", category.getNodeInfo());
        assertEquals("last", roots.get(1).getNodeInfo());
        assertNull(roots.get(1).getChildren());

        TreeNode nested = category.getChildren().get(0);
        TreeNode item = category.getChildren().get(1);
        assertEquals(2, category.getChildren().size());
        assertEquals(1, nested.getDepth());
        // Each level appends its own marker: node 2 is the first of the two children of middle
        // root 1.
        assertEquals("middle,middle", nested.getNodeInfo());
        assertEquals("middle,last", item.getNodeInfo());
        TreeNode leaf = nested.getChildren().get(0);
        assertEquals(3, leaf.getId());
        assertEquals(2, leaf.getDepth());
        assertEquals("middle,middle,last", leaf.getNodeInfo());
    }

    @Test
    void rendersTreeAsJson() {
        JSONArray roots = JSON.parseArray(new TreeBuilder(nodes()).buildJsonTree());
        assertEquals(2, roots.size());
        JSONObject leaf = roots.getJSONObject(0).getJSONArray("children").getJSONObject(0)
                .getJSONArray("children").getJSONObject(0);
        assertEquals(3, leaf.getIntValue("id"));
        assertEquals(2, leaf.getIntValue("parentId"));
        assertEquals(NodeTypeEnum.Item.getKey(), leaf.getIntValue("nodeType"));
        assertEquals(2, leaf.getIntValue("depth"));
        assertEquals("middle,middle,last", leaf.getString("nodeInfo"));
        // A null children list is left out of the JSON entirely.
        assertNull(roots.getJSONObject(1).get("children"));
    }
}
