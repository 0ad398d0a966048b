/*
 * Declares an empty final class with no members, fields or behaviour.
 */
package au.com.velnelor.express.vowifi.authentication;

public final class Markers {
}
