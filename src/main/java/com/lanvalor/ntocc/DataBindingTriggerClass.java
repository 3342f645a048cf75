/*
 * Empty class with only a public no-argument constructor and no behaviour.
 */
package com.lanvalor.ntocc;

public class DataBindingTriggerClass {
    public DataBindingTriggerClass() {
    }
}
