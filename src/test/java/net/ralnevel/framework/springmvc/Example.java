/*
 * Runs one call each of DateUtil, TreeBuilder, UrlUtil, UserModuleEnum and BaseConfig and prints
 * the results, showing how a caller feeds in raw text, a flat node list or a URL and what it gets
 * back.
 */
package net.ralnevel.framework.springmvc;

import java.util.ArrayList;
import java.util.List;

import net.ralnevel.framework.springmvc.common.DateUtil;
import net.ralnevel.framework.springmvc.common.TreeBuilder;
import net.ralnevel.framework.springmvc.common.UrlUtil;
import net.ralnevel.framework.springmvc.config.BaseConfig;
import net.ralnevel.framework.springmvc.enums.NodeTypeEnum;
import net.ralnevel.framework.springmvc.enums.UserModuleEnum;
import net.ralnevel.framework.springmvc.model.TreeNode;

/**
 * The README's example: a caller's use of a handful of the library's jobs.
 */
public class Example {

    /**
     * Sets only id, parent and type; TreeBuilder fills depth, nodeInfo and children later.
     */
    private static TreeNode node(int id, int parentId, NodeTypeEnum type) {
        TreeNode node = new TreeNode();
        node.setId(id);
        node.setParentId(parentId);
        node.setNodeType(type.getKey());
        return node;
    }

    public static void main(String[] args) {
        // repair skips the leading words and reads the slashed date with hour and minute, then
        // dateTime formats it back as text.
        System.out.println("repair:   " + DateUtil.dateTime(DateUtil.repair("发布于 2021/02/05 19:40")));
        System.out.println("weekends: " + DateUtil.weekend(2021).size() + " in 2021");
        List<TreeNode> nodes = new ArrayList<>();
        nodes.add(node(1, 0, NodeTypeEnum.Category));
        nodes.add(node(2, 1, NodeTypeEnum.Item));
        System.out.println("tree:     " + new TreeBuilder(nodes).buildJsonTree());
        // Keeps only the name parameter in the rebuilt URL.
        System.out.println("query:    " + UrlUtil.params("http://www.site.example/tt?name=alice&age=10", "name"));
        System.out.println("module:   " + UserModuleEnum.name(20));
        System.out.println("config:   " + BaseConfig.loadConfig("greeting", "世界"));
    }
}
