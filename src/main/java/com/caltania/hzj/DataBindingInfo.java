/*
 * Declares an empty public class with no fields or methods.
 */
package com.caltania.hzj;

public class DataBindingInfo {
}
