// Stand-in for the payment sheet's flow-controller mode type under the name the decompiler left (billing): a numbered mode.
package provision;

public final class FlowControllerMode {
    public final int value;

    public FlowControllerMode(int value) {
        this.value = value;
    }
}
