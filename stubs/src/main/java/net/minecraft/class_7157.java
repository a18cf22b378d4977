package net.minecraft;

/** Stand-in for the registry access handed to command registration; it holds nothing here. */
public class class_7157 {
}
