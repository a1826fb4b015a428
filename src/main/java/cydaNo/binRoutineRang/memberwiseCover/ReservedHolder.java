/*
 * Public final class with no members.
 */
package cydaNo.binRoutineRang.memberwiseCover;

public final class ReservedHolder
{
}
