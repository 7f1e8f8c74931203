// Stand-in for Firebase Realtime Database's DataSnapshot: rebuilds objects from the stored tree by
// field name; the real SDK is not served here.
package com.google.firebase.database;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final Object node;

    DataSnapshot(Object node) {
        this.node = node;
    }

    public long getChildrenCount() {
        return node instanceof Map ? ((Map<?, ?>) node).size() : 0;
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (node instanceof Map) {
            for (Object child : ((Map<?, ?>) node).values()) children.add(new DataSnapshot(child));
        }
        return children;
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(Class<T> type) {
        return (T) fromTree(node, type);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object fromTree(Object node, Class<?> type) {
        if (node == null) return null;
        if (node instanceof Number) {
            Number number = (Number) node;
            // Numbers outside the int or long range wrap silently here, while the SDK throws a
            // DatabaseException for values out of range.
            if (type == int.class || type == Integer.class) return number.intValue();
            if (type == long.class || type == Long.class) return number.longValue();
            if (type == float.class || type == Float.class) return number.floatValue();
            if (type == double.class || type == Double.class) return number.doubleValue();
        }
        if (type.isEnum() && node instanceof String) return Enum.valueOf((Class<Enum>) type, (String) node);
        if (type == boolean.class && node instanceof Boolean || type.isInstance(node) && !(node instanceof Map)) return node;
        if (!(node instanceof Map)) {
            throw new DatabaseException("Failed to convert value of type " + node.getClass().getName() + " to " + type.getName());
        }
        // List and Map fields cannot be built here: their types have no usable no-argument
        // constructor, so the DatabaseException below is thrown. The SDK fills such fields from
        // child nodes.
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object value = constructor.newInstance();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
                Field field = field(type, (String) entry.getKey());
                if (field == null) continue;
                field.setAccessible(true);
                field.set(value, fromTree(entry.getValue(), field.getType()));
            }
            return value;
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Failed to build " + type.getName() + ": " + e);
        }
    }

    private static Field field(Class<?> type, String name) {
        for (; type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (field.getName().equals(name) && !Modifier.isStatic(field.getModifiers())) return field;
            }
        }
        return null;
    }
}
