package com.synolin.app;

/**
 * Empty class with no members.
 */
public class DataBindingTriggerClass {

}
