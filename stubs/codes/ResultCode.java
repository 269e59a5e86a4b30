// Stand-in for the payment SDK's result code type under the name the decompiler left (billing): a numbered code.
package codes;

public final class ResultCode {
    public final int value;

    public ResultCode(int value) {
        this.value = value;
    }
}
