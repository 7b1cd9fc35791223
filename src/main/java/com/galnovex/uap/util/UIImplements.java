/*
 * Single-method callback whose deal implementation handles the data it is given.
 */
package com.galnovex.uap.util;

public interface UIImplements {
	/*
	 * 实现该方法，处理数据
	 */
    public void deal();
}
