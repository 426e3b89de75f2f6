/*
 * A commons-collections Transformer that builds a new instance of the given class and copies into
 * it every value the input's declared get methods return, through the same-named set methods.
 */
package com.pelnebex.service.bridge.infaceimpl.help.reserve;

import java.lang.reflect.Method;

import org.apache.commons.collections.Transformer;

class BeanCoper<T> implements Transformer {

	private Class<T> clazz;
	
	public BeanCoper(Class<T> clazz) {
		super();
		this.clazz = clazz;
	}

	public T transform(Object in) {
		T out=null;
		try {
			out = clazz.newInstance();
			Method[] declaredMethods = in.getClass().getDeclaredMethods();
			for (Method m : declaredMethods) {
				String name = m.getName();
				if (name.startsWith("get")) {
					// The setter must be public and take exactly the getter's return type. Any
					// failure is rethrown as a RuntimeException.
					out.getClass().getMethod("set" + name.substring(3, name.length()), m.getReturnType()).invoke(out, m.invoke(in));
				}
			}
			return out;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

}
