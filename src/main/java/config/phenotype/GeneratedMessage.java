/*
 * Base class for the lite messages. Each message's dynamicMethod answers the MethodToInvoke cases,
 * and DispatchMap turns the ordinal into a switch case. A MessageBuilder edits a private instance,
 * and build() freezes that instance's ProtoList and ExtensionSet fields through reflection and
 * then hands it out. The next change through copyOnWrite copies the fields into a new instance, so
 * a message once built never changes. Each message's static initializer registers its default
 * instance here.
 */
package config.phenotype;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the lite messages: each message answers {@link #dynamicMethod} for the
 * {@link MethodToInvoke} cases; builders change a copy, so a built message never changes.
 */
public abstract class GeneratedMessage<M extends GeneratedMessage<M, B>, B extends GeneratedMessage.MessageBuilder<M, B>>
        implements ProtoMessage {

    /**
     * Filled by each message class's static initializer through registerDefaultInstance, keyed by
     * the message class.
     */
    private static final Map<Class<?>, GeneratedMessage<?, ?>> defaultInstances = new ConcurrentHashMap<>();

    /**
     * Unmodifiable and shared by every caller of emptyProtoList, so it must pass through
     * mutableCopy before an element is added.
     */
    private static final ProtoList<?> EMPTY_LIST = new ProtoList<>(new ArrayList<>(), false);

    /** The methods that {@link #dynamicMethod} answers; DispatchMap maps them to its cases. */
    public enum MethodToInvoke {
        /**
         * Each dispatchCase equals ordinal plus one. The messages switch on dispatchCase through
         * DispatchMap, so reordering the constants still reaches the right cases.
         */
        NEW_MUTABLE_INSTANCE(1),
        NEW_BUILDER(2),
        BUILD_MESSAGE_INFO(3),
        GET_DEFAULT_INSTANCE(4),
        GET_PARSER(5),
        GET_MEMOIZED_IS_INITIALIZED(6),
        SET_MEMOIZED_IS_INITIALIZED(7);

        final int dispatchCase;

        MethodToInvoke(int dispatchCase) {
            this.dispatchCase = dispatchCase;
        }
    }

    /** Answers one method; method is the MethodToInvoke's ordinal plus one. */
    protected abstract Object dynamicMethod(int method, Object arg0, Object arg1);

    final Object invokeMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Adds one to match the method - 1 lookup that each dynamicMethod does. For example,
        // NEW_BUILDER has ordinal 1, is sent as 2, and reaches case 2.
        return dynamicMethod(method.ordinal() + 1, arg0, arg1);
    }

    @SuppressWarnings("unchecked")
    protected final B createBuilder() {
        return (B) invokeMethod(MethodToInvoke.NEW_BUILDER, null, null);
    }

    @SuppressWarnings("unchecked")
    static <E> ProtoList<E> emptyProtoList() {
        return (ProtoList<E>) EMPTY_LIST;
    }

    static <E> ProtoList<E> mutableCopy(ProtoList<E> list) {
        // The constructor copies the elements into its own ArrayList, so the result can change
        // without touching list, even when list is EMPTY_LIST.
        return new ProtoList<>(list, true);
    }

    static Object newMessageInfo(ProtoMessage defaultInstance, String info, Object[] objects) {
        // Packs the default instance, the info string and the objects into one three-element
        // array.
        return new Object[] {defaultInstance, info, objects};
    }

    static <T extends GeneratedMessage<?, ?>> void registerDefaultInstance(Class<T> type, T defaultInstance) {
        defaultInstances.put(type, defaultInstance);
    }

    /** Makes the lists and extensions of this message unchangeable. */
    final void makeImmutable() {
        // Freezes only values held directly in fields. A message inside a list is not walked, and
        // any other field type is left as it is.
        for (Field field : instanceFields(getClass())) {
            Object value = get(field, this);
            if (value instanceof ProtoList) {
                ((ProtoList<?>) value).makeImmutable();
            } else if (value instanceof ExtensionSet) {
                ((ExtensionSet<?>) value).makeImmutable();
            }
        }
    }

    private static List<Field> instanceFields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        // Walks from the message class up to, but not including, GeneratedMessage. This also
        // reaches fields inherited from ExtendableMessage, such as extensions.
        for (Class<?> c = type; c != GeneratedMessage.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    // Lets private fields of the message classes be read and set by makeImmutable
                    // and copyOnWrite.
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private static Object get(Field field, Object message) {
        try {
            return field.get(message);
        } catch (IllegalAccessException e) {
            // setAccessible was already called on every field, so this turns the checked exception
            // into an unchecked one.
            throw new IllegalStateException(e);
        }
    }

    /** The parser of a message type, made from its default instance. */
    protected static class DefaultInstanceParser<T extends GeneratedMessage<T, ?>> implements MessageParser<T> {
        private final T defaultInstance;

        public DefaultInstanceParser(T defaultInstance) {
            this.defaultInstance = defaultInstance;
        }
    }

    /** Builds a message on a copy of it: build() hands the copy out, and the next change copies it again. */
    public abstract static class MessageBuilder<M extends GeneratedMessage<M, B>, B extends MessageBuilder<M, B>> {
        protected M instance;

        private boolean isBuilt;

        @SuppressWarnings("unchecked")
        protected MessageBuilder(M defaultInstance) {
            // Starts from a new instance rather than the default itself, so changes made through
            // the builder never reach the shared default.
            this.instance = (M) defaultInstance.invokeMethod(MethodToInvoke.NEW_MUTABLE_INSTANCE, null, null);
        }

        @SuppressWarnings("unchecked")
        protected final void copyOnWrite() {
            // Copies only after build() has handed out instance. Fields are copied by reference,
            // so a frozen ProtoList or ExtensionSet stays frozen in the copy and needs a mutable
            // copy before it is changed.
            if (isBuilt) {
                M copy = (M) instance.invokeMethod(MethodToInvoke.NEW_MUTABLE_INSTANCE, null, null);
                try {
                    for (Field field : instanceFields(instance.getClass())) {
                        field.set(copy, field.get(instance));
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
                instance = copy;
                isBuilt = false;
            }
        }

        public final M build() {
            // Freezes once; calling build() again before any change returns the same instance.
            if (!isBuilt) {
                instance.makeImmutable();
                isBuilt = true;
            }
            return instance;
        }
    }

    /** A message that carries extensions. */
    public abstract static class ExtendableMessage<M extends ExtendableMessage<M, B>, B extends MessageBuilder<M, B>>
            extends GeneratedMessage<M, B> {
        ExtensionSet<ExtensionDescriptor> extensions = ExtensionSet.emptySet();

        final ExtensionSet<ExtensionDescriptor> mutableExtensions() {
            // Copies only while the set is frozen. The first call on emptySet gets a new mutable
            // set, and later calls return that same set.
            if (extensions.isImmutable()) {
                extensions = extensions.mutableCopy();
            }
            return extensions;
        }
    }

    /** Describes one extension field. */
    static final class ExtensionDescriptor {}
}
