package com.mojang.brigadier.exceptions;

/** Stand-in for Brigadier's refusal of a command line. */
public class CommandSyntaxException extends Exception {
    public CommandSyntaxException(String message) {
        super(message);
    }
}
