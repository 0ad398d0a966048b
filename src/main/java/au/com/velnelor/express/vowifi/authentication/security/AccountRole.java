/*
 * Lists three account roles as plain constants with no attached behaviour.
 */
package au.com.velnelor.express.vowifi.authentication.security;

public enum AccountRole {
	ACCOUNT, SERVICE, STAFF
}
