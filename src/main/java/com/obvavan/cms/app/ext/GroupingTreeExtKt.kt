/*
 * Builds TreeNode trees from nested group and subnet data and keeps selection id lists in step
 * with them. addGroup and addSubnet walk the models recursively into TreeNode hierarchies.
 * setGroupChildState and setSubnetChildState apply one selection flag to a node and its whole
 * subtree, adding or removing ids in lists the caller owns and passes to each call.
 */
package com.obvavan.cms.app.ext

import com.obvavan.cms.data.model.ChildBean
import com.obvavan.cms.data.model.FatherBean
import com.obvavan.cms.data.model.GroupBean
import com.obvavan.cms.data.model.GroupInfo
import com.obvavan.cms.data.model.SubnetInfo
import com.david.common.widget.treeview.TreeNode

/**
 * Description: 增加分组数据
 * @param data GroupInfo
 * @return TreeNode
 */
fun addGroup(data: GroupInfo): TreeNode {
    // The root always gets true. A child gets true through the recursive call when it has children
    // of its own, and false when it is a leaf.
    val node = TreeNode(GroupBean(data, true))
    data.children?.let {
        it.forEach { child ->
            if (child.children.isNullOrEmpty()) {
                node.addChild(TreeNode(GroupBean(child, false)))
            } else {
                node.addChild(addGroup(child))
            }
        }
    }
    return node
}

/**
 * Description: 分组树选择
 * @param selected Boolean
 * @param info GroupInfo
 * @param list ArrayList<String>
 */
fun setGroupChildState(
    selected: Boolean,
    info: GroupInfo,
    list: ArrayList<String>
) {
    if (selected) {
        // The contains checks keep ids unique, so removal drops the only copy.
        if (!list.contains(info.id)) {
            list.add(info.id)
        }
    } else {
        if (list.contains(info.id)) {
            list.remove(info.id)
        }
    }

    // Recurses into every descendant, so selecting or clearing a group applies to its whole
    // subtree.
    info.children?.let {
        it.forEach { child ->
            setGroupChildState(selected, child, list)
        }
    }
}

/**
 * Description:增加subnet数据
 * @param data SubnetInfo
 * @return TreeNode
 */
fun addSubnet(data: SubnetInfo): TreeNode {
    val node = TreeNode(FatherBean(data))
    data.children?.let {
        // Child subnets are added before olts, so subnets come first among a node's children.
        it.forEach { child ->
            node.addChild(addSubnet(child))
        }
    }
    data.olts?.let {
        it.forEach { child ->
            node.addChild(TreeNode(ChildBean(child)))
        }
    }
    return node
}

/**
 * Description: 分割树选择
 * @param selected Boolean
 * @param info SubnetInfo
 * @param father ArrayList<String>
 * @param child ArrayList<String>
 */
fun setSubnetChildState(
    selected: Boolean,
    info: SubnetInfo,
    father: ArrayList<String>,
    child: ArrayList<String>
) {
    if (selected) {
        if (!father.contains(info.id)) {
            father.add(info.id)
        }
    } else {
        if (father.contains(info.id)) {
            father.remove(info.id)
        }
    }

    info.children?.let {
        it.forEach { subnet ->
            setSubnetChildState(selected, subnet, father, child)
        }
    }

    // Olt ids go into child and subnet ids into father, each at most once. The recursion above
    // covers the olts of nested subnets as well.
    info.olts?.let {
        it.forEach { olt ->
            if (selected) {
                if (!child.contains(olt.id)) {
                    child.add(olt.id)
                }
            } else {
                if (child.contains(olt.id)) {
                    child.remove(olt.id)
                }
            }
        }
    }
}

// The receiver forms that callers use beside the functions above.
@JvmName("addGroupOf")
fun GroupInfo.addGroup(): TreeNode = addGroup(this)

@JvmName("addSubnetOf")
fun SubnetInfo.addSubnet(): TreeNode = addSubnet(this)
