/*
 * Carries a billing response code, flags and debug message. newBuilder starts a builder with code
 * 0 and an empty message.
 */
package unnamed;

public final class ResponseStatus {
    public int responseCode;
    public int flags;
    public String debugMessage;

    public static ResponseStatusBuilder newBuilder() {
        ResponseStatusBuilder builder = new ResponseStatusBuilder();
        builder.responseCode = 0;
        builder.debugMessage = "";
        return builder;
    }

    @Override
    public final String toString() {
        int code = this.responseCode;
        int level = Log2.level;
        ResponseCodeMap codeMap = ResponseCodes.codeMap;
        Integer valueOf = Integer.valueOf(code);
        // A code missing from codeMap prints as RESPONSE_CODE_UNSPECIFIED instead of failing.
        return "Response Code: "
                + (!codeMap.containsKey(valueOf) ? ResponseCodes.RESPONSE_CODE_UNSPECIFIED : (ResponseCodes) codeMap.get(valueOf)).toString()
                + ", Debug Message: " + this.debugMessage;
    }
}
