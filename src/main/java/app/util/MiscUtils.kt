/*
 * Static helpers that hold mutable global flags, argument checks that throw with the parameter
 * name and the offending value, Kotlin reflection erasure, and an MD5 hex digest. getJvmErasure
 * and getErasedClass call each other. A type parameter bounded by another type parameter is
 * resolved by recursing through its bounds until a KClass is reached. The file-level Suppress lets
 * the code use internal kotlin-reflect classes such as KTypeImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.util

import android.text.TextUtils
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlin.reflect.jvm.internal.KTypeImpl
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlin.collections.firstOrNull
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor

/**
 * Misc Utils
 */
object MiscUtils {

    /**
     * JvmField exposes these flags to Java as plain mutable static fields without accessors.
     */
    @JvmField
    var debugMode = false
    @JvmField
    var strictMode = true
    @JvmField
    var verbose = true
    @JvmField
    var tag: String? = null

    @JvmStatic
    fun checkNotNullEntry(key: Any?, value: Any?) {
        // The key is checked first, so when both are null the message reports the null key.
        if (key == null) {
            throw NullPointerException("null key in entry: null=$value")
        } else if (value == null) {
            throw NullPointerException("null value in entry: $key=null")
        }
    }

    /**
     * Zero passes. The value is returned so the check can be used inline in an assignment.
     */
    @JvmStatic
    fun checkNonNegative(value: Int, name: String): Int {
        if (value < 0) {
            throw IllegalArgumentException("$name cannot be negative but was: $value")
        }
        return value
    }

    @JvmStatic
    fun checkNonNegativeLong(value: Long, name: String): Long {
        if (value < 0) {
            throw IllegalArgumentException("$name cannot be negative but was: $value")
        }
        return value
    }


    /** Throws an IllegalArgumentException unless the given number is positive.  */
    @JvmStatic
    fun checkPositive(number: Int, name: String) {
        // Unlike checkNonNegative, zero is rejected here.
        if (number <= 0) {
            throw IllegalArgumentException("$name must be positive but was: $number")
        }

    }

    /**
     * A KClass is already erased. A KTypeParameter is erased through its upper bounds, and any
     * other type throws.
     */
    @JvmStatic
    fun getJvmErasure(type: KClassifier): KClass<*> {
        if (type is KClass<*>) {
            return type
        }
        if (type !is KTypeParameter) {
            throw KotlinReflectionInternalError("Cannot calculate JVM erasure for type: $type")
        }

        // Prefer the first upper bound that is a class (not an interface or annotation)
        val upperBounds = type.upperBounds
        for (upperBound in upperBounds) {
            // Assumes each upper bound is a KTypeImpl. Any other KType implementation makes this
            // cast throw ClassCastException.
            val classifier = (upperBound as KTypeImpl).type.constructor.declarationDescriptor
            // Interfaces and annotation classes are skipped, so for T : Comparable<T>, SomeClass
            // the erasure is SomeClass even though Comparable is listed first.
            if (classifier is ClassDescriptor && classifier.getKind() !== ClassKind.INTERFACE && classifier.getKind() !== ClassKind.ANNOTATION_CLASS) {
                return getErasedClass(upperBound)
            }
        }

        // With no class bound, fall back to the first bound, and to Any when there is none.
        val any = upperBounds.firstOrNull()
        // A bound that is itself a type parameter recurses through getErasedClass until a KClass
        // is reached.
        return if (any != null) getErasedClass(any) else Any::class
    }

    @JvmStatic
    fun getErasedClass(type: KType): KClass<*> {
        val classifier = type.classifier
        // A null classifier, as in some intersection types, falls through to the exception below.
        if (classifier != null) {
            return getJvmErasure(classifier)
        }

        throw KotlinReflectionInternalError("Cannot calculate JVM erasure for type: $type")
    }


    @JvmStatic
    fun md5Hex(src: String): String {
        // Empty input returns an empty string, the same result as a missing MD5 algorithm, so
        // callers cannot tell the two cases apart.
        if (TextUtils.isEmpty(src)) {
            return ""
        }

        try {
            val md5 = MessageDigest.getInstance("MD5")
            // Uses the platform default charset, so non-ASCII input can hash differently on
            // platforms whose default charset differs.
            val bs = md5.digest(src.toByteArray(Charset.defaultCharset()))
            var hex = ""
            for (b in bs) {
                // Masking with 0xFF stops sign extension: byte -1 becomes "ff" and not "ffffffff".
                var temp = Integer.toHexString(b.toInt() and 0xFF)
                // Single-digit values are zero-padded, so byte 10 gives "0a" and the result is
                // always 32 characters.
                if (temp.length == 1) {
                    temp = "0$temp"
                }
                hex += temp
            }
            return hex

        } catch (e: NoSuchAlgorithmException) {
            return ""
        }

    }


}
