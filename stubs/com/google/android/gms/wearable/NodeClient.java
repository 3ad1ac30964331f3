/*
 * Stand-in for Google Play services' NodeClient: it answers from the watches paired with this phone,
 * none until a run or test pairs one.
 */
package com.google.android.gms.wearable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class NodeClient {
    // Each paired watch, with the package of the companion app on this phone that reaches it.
    private final Map<Node, String> pairedNodes = new LinkedHashMap<>();

    public synchronized void pair(Node node, String companionPackage) {
        pairedNodes.put(node, companionPackage);
    }

    public synchronized Task<List<Node>> getConnectedNodes() {
        return Tasks.forResult(new ArrayList<>(pairedNodes.keySet()));
    }

    public synchronized Task<String> getCompanionPackageForNode(String nodeId) {
        for (Map.Entry<Node, String> paired : pairedNodes.entrySet()) {
            if (paired.getKey().getId().equals(nodeId)) {
                return Tasks.forResult(paired.getValue());
            }
        }
        return Tasks.forException(new IllegalArgumentException("No watch is paired as " + nodeId));
    }
}
