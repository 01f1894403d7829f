/*
 * Tests the credential store served by CredentialProvider.get() using a prefix-matching Scope, and
 * the conversion of authentication exceptions into error objects. The store is one shared
 * instance, so bestMatchWins clears it in finally to keep the other test unaffected.
 */
package de.obvara.aaa.authenticate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import de.obvara.aaa.authenticate.api.AuthenticationException;
import de.obvara.aaa.authenticate.api.AuthenticationFailed;
import de.obvara.aaa.authenticate.api.AuthenticationTimeout;
import de.obvara.aaa.authenticate.api.CredentialProvider;
import de.obvara.aaa.authenticate.api.ICredential;
import de.obvara.aaa.authenticate.api.ICredentialScope;
import de.obvara.aaa.authenticate.api.ICredentialSpec;
import de.obvara.aaa.authenticate.api.ICredentialStore;
import de.obvara.aaa.authenticate.impl.ErrorObjectFromAuthenticationExceptionConverter;
import de.obvara.aaa.authenticate.impl.PasswordCredential;
import de.obvara.tools.exception.ErrorObject;

import org.junit.Test;

/**
 * The credential store and the error conversion.
 */
public class CredentialTest {

	/**
	 * A scope matching the requested names it is a prefix of, at the distance of the rest.
	 */
	static class Scope implements ICredentialScope {

		final String name;

		Scope(String name) {
			this.name = name;
		}

		@Override
		public ICredentialSpec getCredentialSpec() {
			return null;
		}

		@Override
		public String getPrompt() {
			return name;
		}

		/**
		 * The argument is cast to Scope, so only Scope instances may be matched. For example,
		 * stored "host/path" against requested "host/path/file" gives 14 - 9 = 5, stored "host"
		 * gives 14 - 4 = 10, and "elsewhere" gives -1 for both.
		 */
		@Override
		public int match(ICredentialScope credentialSelector) {
			String requested = ((Scope) credentialSelector).name;
			return requested.startsWith(name) ? requested.length() - name.length() : -1;
		}
	}

	static private ICredential credential(String password) {
		return new PasswordCredential(password.toCharArray());
	}

	@Test
	public void credentialStore() {
		// Two calls must return the same instance, and it must be usable as a store.
		ICredentialStore store = (ICredentialStore) CredentialProvider.get();
		assertSame(store, CredentialProvider.get());
		Scope host = new Scope("host");
		ICredential credential = credential("a");
		store.setCredential(host, credential);
		// Scope does not override equals, so this lookup with a new object can succeed only
		// through match, here at distance 0.
		assertSame(credential, store.getCredential(new Scope("host")));
		// Removal is given the very instance that was stored.
		store.removeCredential(host);
		assertNull(store.getCredential(host));
		store.setCredential(host, credential);
		store.clear();
		assertFalse(store.acceptCredentialScope(host));
	}

	@Test
	public void bestMatchWins() {
		ICredentialStore store = (ICredentialStore) CredentialProvider.get();
		try {
			ICredential general = credential("general");
			ICredential specific = credential("specific");
			store.setCredential(new Scope("host/path"), specific);
			store.setCredential(new Scope("host"), general);
			assertSame(specific, store.getCredential(new Scope("host/path/file")));
			// "host/path" is not a prefix of "host/other" and gives -1, so the general credential
			// is the only match, at distance 6.
			assertSame(general, store.getCredential(new Scope("host/other")));
			assertTrue(store.acceptCredentialScope(new Scope("host")));
			assertNull(store.getCredential(new Scope("elsewhere")));
			assertFalse(store.acceptCredentialScope(new Scope("elsewhere")));
		} finally {
			store.clear();
		}
	}

	@Test
	public void errorConversion() {
		ErrorObjectFromAuthenticationExceptionConverter converter = new ErrorObjectFromAuthenticationExceptionConverter();
		ErrorObject error = converter.convert(new AuthenticationTimeout("too late"));
		// A timeout is expected to become status 401 with its own message, while a failure with no
		// message is expected to carry the simple class name.
		assertEquals(401, error.getStatus());
		assertEquals("too late", error.getMessage());
		assertEquals("AuthenticationFailed", converter.convert(new AuthenticationFailed()).getMessage());
		assertEquals(AuthenticationException.class, converter.getSourceType());
	}

}
