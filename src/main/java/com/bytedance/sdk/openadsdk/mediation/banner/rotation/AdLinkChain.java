/*
 * Keeps ad request nodes in a doubly linked chain in the order they were added, and tracks whether
 * any of them has loaded. addNode appends nodes, retainBiddingNodes prunes them when bid results
 * arrive, and updateNodeStatus moves them through their statuses, unlinking failed nodes and
 * recording a success for isReady. No node is added, removed or changed until configure enables
 * the chain. The synchronized methods share the head, the tail and the ready flag.
 */
package com.bytedance.sdk.openadsdk.mediation.banner.rotation;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.mediation.banner.SdkConfig;
import com.bytedance.sdk.openadsdk.mediation.banner.model.BidInfo;
import com.bytedance.sdk.openadsdk.mediation.base.util.Logger;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 广告链路管理。
 * 竞价回调后，调用 {@link #retainBiddingNodes(List)} 移除不在竞价结果中的节点。
 * 调用 {@link #addNode(Node2)} 添加节点到队尾。
 * 调用 {@link #updateNodeStatus(Node2, int)} 更新节点状态：2 为加载成功，3 为加载失败（失败节点会被移除）。
 */
public class AdLinkChain {

    /**
     * Gates every change to the chain and starts false; configure sets it from the slot config.
     */
    private boolean enabled;
    /**
     * Set when a node reaches status 2 and never cleared in this class, so isReady reports whether
     * any node has loaded while the chain was enabled.
     */
    private boolean hasReadyNode;

    private Node2 head;
    private Node2 tail;

    /**
     * Logs only in debug or test mode; for nodes with ids a then b it logs "a->b->", with an arrow
     * after every id.
     */
    private void logLinkChain() {
        if (!SdkConfig.getInstance().isDebug() && !SdkConfig.getInstance().isTestMode()) {
            return;
        }
        Node2 node = this.head;
        if (node == null) {
            return;
        }
        StringBuilder chain = new StringBuilder();
        chain.append(node.requestId);
        chain.append("->");
        for (node = node.next; node != null; node = node.next) {
            chain.append(node.requestId);
            chain.append("->");
        }
        Logger.d("PAGMediationLink", chain);
    }

    public synchronized void addNode(@NonNull Node2 node) {
        if (!this.enabled || node == null) {
            return;
        }
        Logger.d("PAGMediationLink", "addNewNodeLink : " + node.requestId);
        // For example, adding A to an empty chain leaves A.prev null, so A becomes both head and
        // tail; adding B then sets B.prev = A and A.next = B.
        node.prev = this.tail;
        this.tail = node;
        if (this.tail.prev == null) {
            // 第一个节点。
            this.head = this.tail;
        } else {
            this.tail.prev.next = node;
        }
        this.logLinkChain();
    }

    /**
     * Detaches the node and patches its neighbours and head or tail; loaded nodes and nodes
     * already out of the chain are left alone. Removing the only node sets head to its null next
     * and tail to its null prev, which empties the chain.
     */
    private synchronized void unlinkNode(@NonNull Node2 node) {
        if (!this.enabled || node == null) {
            return;
        }
        if (node.status == 2) {
            // 已加载的不移除。
            return;
        }
        Logger.d("PAGMediationLink", "unLink : " + node.requestId);
        Node2 prevNode = node.prev;
        Node2 nextNode = node.next;
        if (prevNode == null && this.head != node) {
            // 节点已不在链中。
            return;
        }

        // 前向链断开。
        // 首个链接着下一个。
        if (prevNode == null) {
            this.head = nextNode;
        } else {
            // 中间断开。
            prevNode.next = nextNode;
            node.prev = null;
        }

        // 后向链断开。
        if (nextNode == null) {
            // 无后向链，更新 tail。
            this.tail = prevNode;
        } else {
            nextNode.prev = prevNode;
            node.next = null;
        }
        this.logLinkChain();
    }

    public synchronized void retainBiddingNodes(List<BidInfo> list) {
        // Holds the request ids from the bid results; a chain node whose id is absent is unlinked
        // unless it has loaded, because unlinkNode keeps loaded nodes.
        Set<String> filterIds = new HashSet<>();
        for (BidInfo bidInfo : list) {
            filterIds.add(bidInfo.getRequestId());
        }
        Node2 node = this.head;
        while (node != null) {
            // next is read before unlinking because unlinkNode can null node.next.
            Node2 nextNode = node.next;
            if (!filterIds.contains(node.requestId)) {
                // 不在竞价结果中的节点移除。
                Logger.i("PAGMediationLink", "bidding callback filter id: " + filterIds);
                unlinkNode(node);
            }
            node = nextNode;
        }
    }

    /**
     * 更新节点状态。
     *
     * @param node   广告链表节点。
     * @param status 广告链表节点修改后的状态。
     */
    public synchronized void updateNodeStatus(@NonNull Node2 node, int status) {
        Logger.d("PAGMediationLink", "updateNodeStatusLink : " + node.requestId + " , status " + status);

        if (!this.enabled) {
            return;
        }
        if (node.status == 2 || node.status == 3) {
            // 已加载的不重复处理，已失败的不再修改状态。
            return;
        }
        // Other values, such as 1, are only stored; status 3 also removes the node.
        node.status = status;
        if (status == 2) {
            this.hasReadyNode = true;
            return;
        } else if (status == 3) {
            this.unlinkNode(node);
        }
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void configure(com.bytedance.sdk.openadsdk.mediation.banner.model.SlotConfig config) {
        // A null config leaves enabled as it was.
        if (config == null) {
            return;
        }
        this.enabled = config.isLinkEnabled();
    }

    public synchronized boolean hasActiveNode() {
        Node2 activeNode = this.head;
        if (activeNode == null) {
            return false;
        }
        // The break tests the head, not the current node, so a pending head (status 1) ends the
        // scan after the head itself. A head with any other status lets the scan reach a loaded
        // node further down.
        for (Node2 node = activeNode; node != null; node = node.next) {
            if (node.status == 2) {
                // 已加载
                return true;
            }
            if (activeNode.status == 1) {
                // 首节点尚未有结果。
                break;
            }
        }
        return false;
    }

    /**
     * 是否已有节点加载成功。
     *
     * @return boolean
     */
    public synchronized boolean isReady() {
        if (!this.enabled) {
            return false;
        }
        return this.hasReadyNode;
    }

    public static class Node2 {

        public String requestId;

        /**
         * 1 is the starting status; updateNodeStatus treats 2 as loaded and 3 as failed.
         */
        int status = 1;

        Node2 prev;
        Node2 next;

        public Node2() {
            this.requestId = "";
        }

        public Node2(String requestId, int status) {
            this.requestId = requestId;
            this.status = status;
        }

    }

}
