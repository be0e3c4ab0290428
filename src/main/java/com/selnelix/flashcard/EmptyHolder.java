package com.selnelix.flashcard;

/**
 * A final class with no fields, methods or declared constructors.
 */
public final class EmptyHolder {
}
