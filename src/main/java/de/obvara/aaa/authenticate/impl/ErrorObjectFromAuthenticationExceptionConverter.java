/*
 * Maps an AuthenticationException to an error object whose status is always HTTP 401 Unauthorized,
 * whatever its subtype or message.
 */
package de.obvara.aaa.authenticate.impl;

import de.obvara.aaa.authenticate.api.AuthenticationException;
import de.obvara.tools.exception.CommonErrorObjectFromThrowableConverter;

import java.net.HttpURLConnection;

public class ErrorObjectFromAuthenticationExceptionConverter extends CommonErrorObjectFromThrowableConverter {

	@Override
	public Class<AuthenticationException> getSourceType() {
		return AuthenticationException.class;
	}

	@Override
	protected int getStatus(Throwable e) {
		return HttpURLConnection.HTTP_UNAUTHORIZED;
	}

}
