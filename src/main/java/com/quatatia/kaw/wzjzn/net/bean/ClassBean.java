package com.quatatia.kaw.wzjzn.net.bean;

/**
 * One entry of the home list; FragmentOneStyle3 only declares fields of this type.
 */
public class ClassBean {
}
