package com.quatatia.kaw.wzjzn.adapter;

/**
 * Adapter of the home list; FragmentOneStyle3 only declares a field of this type.
 */
public class HomeRecyclerViewAdapter {
}
