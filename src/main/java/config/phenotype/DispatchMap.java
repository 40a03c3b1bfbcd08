package config.phenotype;

/** Maps each {@link GeneratedMessage.MethodToInvoke}, by ordinal, to the case the messages switch on. */
final class DispatchMap {
    static final int[] methodIndices = new int[GeneratedMessage.MethodToInvoke.values().length];

    static {
        for (GeneratedMessage.MethodToInvoke method : GeneratedMessage.MethodToInvoke.values()) {
            // Each message switches on dispatchCase; e.g. GET_PARSER, ordinal 4, maps to case 5.
            methodIndices[method.ordinal()] = method.dispatchCase;
        }
    }

    private DispatchMap() {}
}
