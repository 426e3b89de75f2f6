/*
 * Reflection helpers for beans. They pick the class whose public method names cover the others',
 * copy getter values into setters, fill a bean with random test values, and wrap an object in a
 * proxy that runs its calls on a thread pool without waiting.
 */
package com.pelnebex.service.bridge.infaceimpl.help.reserve;

import com.pelnebex.service.bridge.info.reserve.trans.OrderExtInfo;
import com.pelnebex.service.bridge.info.reserve.trans.ScheduleDailyInfoAll;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.commons.collections.Transformer;
import org.apache.commons.lang.RandomStringUtils;
import org.apache.commons.lang.math.RandomUtils;

public class BeanUtil {
	/**
	 * Folds the classes pairwise, left to right. For example, A{getX,getY}, B{getX} gives A, but
	 * adding C{getZ} gives null because neither set contains the other.
	 */
	public Class<?> mostInfomationBeanClass(Class<?>... classes){
		if (classes == null || classes.length == 0) {
			return null;
		}
		Class<?> out = classes[0];
		for (int i = 1; i < classes.length; i++) {
			out = moreInformationBeanClass(out, classes[i]);
			if (out == null) {
				return null;
			}
			
		}
		return out;
		
		
		
	}

	private static Class<?> moreInformationBeanClass(Class<?> c1, Class<?> c2) {
		Set<String> c1Name = getMethodNames(c1);
		Set<String> c2Name = getMethodNames(c2);
		// Only method names are compared, not signatures. Equal sets return c1.
		boolean big1 = c1Name.containsAll(c2Name);
		if (big1) {
			return c1;
		}
		boolean big2 = c2Name.containsAll(c1Name);
		if (big2) {
			return c2;
		}
		return null;
	}

	private static Set<String> getMethodNames(Class<?> c) {
		Set<String> out = new HashSet<>();
		// getMethods includes inherited public methods, such as those of Object, so every set
		// shares those names.
		for (Method m : c.getMethods()) {
			String name = m.getName();
			out.add(name);
		}
		return out;
	}
	
	public static <T> Transformer  beanCoper(Class<T> clazz) {
		return new BeanCoper<T>(clazz);
	}
	
	/**
	 * A demo: fills a local class with random values and prints it. Its toString shows only the
	 * strings field.
	 */
	public static void main(String[] args) throws Exception {
		class Test{


			String[] strings;

			int[] ints;

			public int[] getInts() {
				return ints;
			}

			public void setInts(int[] ints) {
				this.ints = ints;
			}

			public String[] getStrings() {
				return strings;
			}

			public void setStrings(String[] strings) {
				this.strings = strings;
			}

			@Override
			public String toString() {
				return "Test [strings=" + Arrays.toString(strings) + "]";
			}
			
		}
		Test test = autoBean(Test.class);
		System.out.println(test);

	}

	/**
	 * Only the class's own declared setters are filled. Each parameter type must be one of the
	 * handled cases, otherwise the type name is printed and a RuntimeException is thrown.
	 */
	public static <T> T autoBean(Class<T> c) throws Exception {
		T instance = c.newInstance();
		for (Method m : c.getDeclaredMethods()) {
			if (m.getName().startsWith("set")) {
				Class type = m.getParameterTypes()[0];
				if (type.equals(String.class)) {
					m.invoke(instance,RandomStringUtils.randomAlphabetic(6));
					
				} else if (type.equals(int.class)) {
					m.invoke(instance,RandomUtils.nextInt(1000));
				} else if (type.equals(double.class)) {
					m.invoke(instance,RandomUtils.nextDouble());
				} else if (type.equals(ScheduleDailyInfoAll[].class)) {
					// The array is wrapped in Object[] because a reference array passed directly
					// to the varargs invoke would be spread into separate arguments. The element
					// is built recursively with autoBean.
					m.invoke(instance, new Object[]{new ScheduleDailyInfoAll[]{autoBean(ScheduleDailyInfoAll.class)}});
				} else if (type.equals(OrderExtInfo[].class)) {
					m.invoke(instance, new Object[]{new OrderExtInfo[]{autoBean(OrderExtInfo.class)}});
				}else {
					System.out.println(type.getSimpleName());
					throw new RuntimeException();
				}
			}
			
		}
		
		return instance;
	}

	public static String getDateString() {
		return "1970-01-01 00:00:00";
	}


	/**
	 * Works like BeanCoper but writes into an existing object. Only getters declared on the
	 * input's own runtime class are read, not inherited ones.
	 */
	public static void copy(Object in, Object out) {
		try {
			Method[] declaredMethods = in.getClass().getDeclaredMethods();
			for (Method m : declaredMethods) {
				String name = m.getName();
				if (name.startsWith("get")) {
					out.getClass().getMethod("set" + name.substring(3, name.length()), m.getReturnType()).invoke(out, m.invoke(in));
				}
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * A shared pool of ten threads, for use as the pool argument of pooledBean.
	 */
	public static final ExecutorService POOL=Executors.newFixedThreadPool(10);

	// Proxy that submits every call on impl to the pool and returns result right away.
	public static Object pooledBean(final Object impl,final ExecutorService pool,final Object result) {
		 // The proxy implements only the interfaces declared directly on impl's class.
		 return Proxy.newProxyInstance(Thread.currentThread().getContextClassLoader(), impl.getClass().getInterfaces(), new InvocationHandler() {
			
			@Override
			public Object invoke(Object proxy, final Method method,final Object[] args)
					throws Throwable {
				pool.submit(new Callable() {
					
					@Override
					public Object call() throws Exception {
						method.invoke(impl, args);
						return null;
					}
				});
				// The same result is returned for every method, including toString, equals and
				// hashCode, before the task runs. Exceptions thrown by impl stay in the discarded
				// Future.
				return result;
			}
		});
	}
	
}
