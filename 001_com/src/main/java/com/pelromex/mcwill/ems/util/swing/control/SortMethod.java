/*
 * Sorts an array in place in ascending order of each element's toString, using bubble sort, and
 * returns the same array.
 */
package com.pelromex.mcwill.ems.util.swing.control;

public class SortMethod {
	
	/**
	 * Prints bus, hill, sky, sun, wind.
	 */
	public static void main(String[] args)
	{
		SortMethod sortMethod = new SortMethod();
		Object[] a = sortMethod.sort(new String[]{"sky","wind","hill","bus","sun"});
		for(int i=0;i<a.length;i++)
			System.out.println(a[i]);
	}
	
	public Object[] sort(Object[] items)
	{
		int length = items.length;
	    for (int i = 0; i < items.length; i++) {
	      for (int j = 0; j < length - 1; j++) {
	        Object a = items[j];
            Object b = items[j+1];
            // Swaps only when the left item is strictly greater, so items with equal text keep
            // their order.
            if(a.toString().compareTo(b.toString())>0)
            {
            	Object o = a;
            	items[j] = items[j+1];
            	items[j+1] = o;
            }
	      }
	      // Each pass moves the largest remaining item to the end, so the compared range shrinks
	      // by one.
	      length--;
	    }
	    return items;
	}

}
