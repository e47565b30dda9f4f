package androidx.lifecycle;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Picks and caches how each observer class receives lifecycle events.
 */
public final class Lifecycling {

    public static HashMap callbackCache = new HashMap();
    public static HashMap observerInfoCache = new HashMap();

    /**
     * Returns 1 when the observer class is served by reflective callbacks and 2 when it is
     * served by generated adapters. The result is cached per class.
     */
    public static int getCallbackType(Class<?> cls) {
        Integer callbackType = (Integer) callbackCache.get(cls);
        if (callbackType != null) {
            return callbackType;
        }
        // Defaults to reflective callbacks (1) unless a generated adapter is found below.
        int type = 1;

        // Anonymous and local classes have no canonical name, so they always stay type 1.
        String canonicalName = cls.getCanonicalName();

        // look for a generated adapter
        if (canonicalName != null) {
            List adapterConstructors = null;
            Constructor<?> constructor;
            try {
                Package aPackage = cls.getPackage();
                String name = cls.getCanonicalName();
                String packageName = aPackage != null ? aPackage.getName() : "";
                // For class Outer.Inner in package com.example, this loads
                // com.example.Outer_Inner_LifecycleAdapter.
                String adapterName = getAdapterName(!packageName.isEmpty()
                        ? name.substring(packageName.length() + 1) : name);
                constructor = Class.forName(!packageName.isEmpty()
                        ? packageName + "." + adapterName : adapterName)
                        .getDeclaredConstructor(cls);
                if (!constructor.isAccessible()) {
                    constructor.setAccessible(true);
                }
            } catch (ClassNotFoundException ignored) {
                constructor = null;
            } catch (NoSuchMethodException e) {
                throw new RuntimeException(e);
            }

            if (constructor != null) {
                observerInfoCache.put(cls, Collections.singletonList(constructor));
                type = 2;
            } else {
                ClassesInfoCache infoCache = ClassesInfoCache.sInstance;
                // Reuses an earlier method scan so getDeclaredMethods runs at most once per class.
                Boolean cachedHasLifecycleMethods = (Boolean) infoCache.mHasLifecycleMethods.get(cls);
                boolean hasLifecycleMethods;
                if (cachedHasLifecycleMethods == null) {
                    Method[] declaredMethods;
                    try {
                        declaredMethods = cls.getDeclaredMethods();
                    } catch (NoClassDefFoundError e) {
                        throw new IllegalArgumentException("The observer class has some methods that use newer APIs which are not available in the current OS version. Lifecycles cannot access even other methods so you should make sure that your observer classes only access framework classes that are available in your min API level OR use lifecycle:compiler annotation processor.",
                                e);
                    }
                    hasLifecycleMethods = false;
                    for (Method method : declaredMethods) {
                        if (method.getAnnotation(OnLifecycleEvent.class) != null) {
                            infoCache.createInfo(cls, declaredMethods);
                            hasLifecycleMethods = true;
                            break;
                        }
                    }
                    if (!hasLifecycleMethods) {
                        infoCache.mHasLifecycleMethods.put(cls, Boolean.FALSE);
                    }
                } else {
                    hasLifecycleMethods = cachedHasLifecycleMethods;
                }

                // Without annotated methods, the class follows its observer supertypes. If any one
                // is reflective, the class is too. Otherwise their adapter constructors are
                // combined.
                if (!hasLifecycleMethods) {
                    Class<?> superclass = cls.getSuperclass();
                    if (superclass != null && LifecycleObserver.class.isAssignableFrom(superclass)) {
                        if (getCallbackType(superclass) == 1) {
                            callbackCache.put(cls, type);
                            return type;
                        }
                        // Copied so the superclass's cached list is not changed. A type-2 result
                        // always leaves a list in observerInfoCache.
                        adapterConstructors = new ArrayList((Collection) observerInfoCache.get(superclass));
                    }
                    for (Class<?> intrface : cls.getInterfaces()) {
                        if (intrface == null || !LifecycleObserver.class.isAssignableFrom(intrface)) {
                            continue;
                        }
                        if (getCallbackType(intrface) == 1) {
                            callbackCache.put(cls, type);
                            return type;
                        }
                        if (adapterConstructors == null) {
                            adapterConstructors = new ArrayList();
                        }
                        adapterConstructors.addAll((Collection) observerInfoCache.get(intrface));
                    }
                    // The list stays null only when no observer supertype exists, leaving the type
                    // at 1.
                    if (adapterConstructors != null) {
                        observerInfoCache.put(cls, adapterConstructors);
                        type = 2;
                    }
                }
            }
        }
        callbackCache.put(cls, type);
        return type;
    }

    /**
     * Checked reflection failures are rethrown unchecked.
     */
    public static GeneratedAdapter newGeneratedAdapter(Constructor<? extends GeneratedAdapter> adapterConstructor,
                                                       Object object) {
        try {
            return adapterConstructor.newInstance(object);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InstantiationException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * "Outer.Inner" becomes "Outer_Inner_LifecycleAdapter".
     */
    public static String getAdapterName(String className) {
        return className.replace(".", "_") + "_LifecycleAdapter";
    }
}
