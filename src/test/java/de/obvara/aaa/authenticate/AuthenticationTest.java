/*
 * Exercises authentication through dummy passcode modules. Each test opens a context on a Subject,
 * answers the conversation's credential stage with a password, then asserts the reply stage, the
 * "errorCode" left in the args and what the subject holds. Tests that change the service locator
 * save the earlier registration and put it back in finally, so other tests see it unchanged.
 * FailingVerifier injects chosen verifier outcomes, and the last test checks the current context
 * per thread.
 */
package de.obvara.aaa.authenticate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import de.obvara.aaa.authenticate.api.AuthenticationCanceled;
import de.obvara.aaa.authenticate.api.AuthenticationException;
import de.obvara.aaa.authenticate.api.AuthenticationFailed;
import de.obvara.aaa.authenticate.api.AuthenticationModule;
import de.obvara.aaa.authenticate.api.AuthenticationTimeout;
import de.obvara.aaa.authenticate.api.IAuthenticationContext;
import de.obvara.aaa.authenticate.api.IAuthenticationEvidence;
import de.obvara.aaa.authenticate.api.IAuthenticationModule;
import de.obvara.aaa.authenticate.api.RequestCredential;
import de.obvara.aaa.authenticate.impl.AuthenticationContextProvider;
import de.obvara.aaa.authenticate.impl.CommonAuthenticationState;
import de.obvara.aaa.authenticate.impl.CommonCredentialVerifier;
import de.obvara.aaa.authenticate.impl.PasswordCredential;
import de.obvara.aaa.authenticate.impl.PasswordCredentialSpec;
import de.obvara.aaa.authenticate.module.composite.CompositeAuthenticationModule;
import de.obvara.aaa.authenticate.module.dummy.DummyAuthenticationContext;
import de.obvara.aaa.authenticate.module.dummy.DummyAuthenticationModule;
import de.obvara.tools.conversation.IConversation;
import de.obvara.tools.conversation.impl.CancelStage;
import de.obvara.tools.conversation.impl.ErrorStage;
import de.obvara.tools.conversation.impl.ResultStage;
import de.obvara.tools.functor.Args;
import de.obvara.tools.functor.IArgs;
import de.obvara.tools.servicelocator.ServiceLocator;

import java.lang.reflect.Method;
import java.security.Principal;

import javax.security.auth.Subject;

import org.junit.Test;

/**
 * Password, cached and composite authentication, the caller's verifier and the
 * current context per thread.
 */
public class AuthenticationTest {

	/**
	 * A verifier throwing {@link #failure}, if set.
	 */
	static class FailingVerifier extends CommonCredentialVerifier<PasswordCredentialSpec, PasswordCredential> {

		/**
		 * Null lets basicVerify return normally, which the null case of verifierOutcomes expects
		 * to end in a ResultStage.
		 */
		Exception failure;

		FailingVerifier() {
			super(new PasswordCredentialSpec());
		}

		@Override
		protected void basicVerify(CommonAuthenticationState authenticationState, PasswordCredential credential)
				throws AuthenticationException {
			// Unchecked failures are thrown as they are, so the test can see how they are mapped.
			// Any other non-null failure is cast to AuthenticationException, so only null, runtime
			// exceptions or AuthenticationException subtypes may be set.
			if (failure instanceof RuntimeException) {
				throw (RuntimeException) failure;
			}
			if (failure != null) {
				throw (AuthenticationException) failure;
			}
		}
	}

	/**
	 * A null passcode is used where the tests expect the module to finish without asking for a
	 * credential.
	 */
	static private DummyAuthenticationModule module(String id, String passcode) {
		DummyAuthenticationModule module = new DummyAuthenticationModule();
		module.setId(id);
		module.setPasscode(passcode);
		return module;
	}

	/**
	 * Answers whatever stage is current, so it must be called only while a credential is being
	 * requested.
	 */
	static private void ack(IConversation<?> conversation, String password) {
		conversation.getReplyStage().ack(new PasswordCredential(password.toCharArray()));
	}

	@Test
	public void passwordAuthentication() throws Exception {
		// Saved so the finally block can restore the registration for later tests.
		IAuthenticationModule found = ServiceLocator.get().get(IAuthenticationModule.class);
		ServiceLocator.get().put(IAuthenticationModule.class, module("pwd", "secret"));
		try {
			Subject subject = new Subject();
			IConversation<Void> conversation = AuthenticationModule.get().createContext(subject)
					.authenticate(Args.create());
			// The first stage must be a credential request for a password spec before any answer
			// is given.
			RequestCredential stage = (RequestCredential) conversation.getReplyStage();
			assertTrue(stage.getCredentialSpec() instanceof PasswordCredentialSpec);
			CommonAuthenticationState state = CommonAuthenticationState.getAuthState(conversation);
			// With no "label" or "description" in the args, the label is expected to name the
			// module id, and the description must not be text that starts with the state's class
			// name.
			assertTrue(state.getLabel().contains("pwd"));
			assertFalse(state.getDescription().startsWith("CommonAuthenticationState"));

			ack(conversation, "secret");
			assertTrue(conversation.getReplyStage() instanceof ResultStage);
			IAuthenticationEvidence evidence = subject.getPublicCredentials(IAuthenticationEvidence.class).iterator()
					.next();
			assertEquals("None", evidence.toMap().get("type"));
			assertTrue(evidence.toMap().get("created") instanceof Long);
			// readers of the public credentials reach no state and so no credential
			for (Method method : evidence.getClass().getMethods()) {
				// getMethods includes inherited public methods, and the method name is the
				// assertion message, so a failure names the offending reader.
				assertFalse(method.getName(), CommonAuthenticationState.class.isAssignableFrom(method.getReturnType()));
			}
		} finally {
			ServiceLocator.get().put(IAuthenticationModule.class, found);
		}
	}

	@Test
	public void wrongPasswordFailsNullCancelsArgsLabel() {
		Subject subject = new Subject();
		IArgs args = Args.create();
		// These values are expected to replace the defaults checked in passwordAuthentication.
		args.put("label", "Your PIN");
		args.put("description", "Four digits");
		IConversation<Void> conversation = module("pwd", "secret").createContext(subject).authenticate(args);
		CommonAuthenticationState state = CommonAuthenticationState.getAuthState(conversation);
		assertEquals("Your PIN", state.getLabel());
		assertEquals("Four digits", state.getDescription());
		// "Secret" differs from the passcode only in case, so this expects a case-sensitive
		// comparison.
		ack(conversation, "Secret");
		assertTrue(((ErrorStage) conversation.getReplyStage()).getThrowable() instanceof AuthenticationFailed);
		assertEquals("authentication_failed", args.get("errorCode"));
		assertTrue(subject.getPublicCredentials().isEmpty());

		// The same subject is reused. A null answer is expected to cancel rather than fail, and to
		// leave the subject without credentials.
		conversation = module("pwd", "secret").createContext(subject).authenticate(Args.create());
		conversation.getReplyStage().ack(null);
		assertTrue(conversation.getReplyStage() instanceof CancelStage);
		assertTrue(subject.getPublicCredentials().isEmpty());
	}

	@Test
	public void noPasscodeCompletesAtOnce() {
		Subject subject = new Subject();
		// With no passcode there is no stage to answer: the conversation is already at its result,
		// and exactly one evidence is added.
		IConversation<Void> conversation = module("any", null).createContext(subject).authenticate(Args.create());
		assertTrue(conversation.getReplyStage() instanceof ResultStage);
		assertEquals(1, subject.getPublicCredentials(IAuthenticationEvidence.class).size());
	}

	@Test
	public void cachedSessionAndLogout() {
		// The id is null here and comes from the config instead. "cached" is the string "true"
		// here and a Boolean in compositeFromArgs, so both forms are expected to be read. setArgs
		// comes before init, the order used to take the config in.
		DummyAuthenticationModule module = module(null, "secret");
		IArgs config = Args.create();
		config.put("id", "pwd");
		config.put("cached", "true");
		module.setArgs(config);
		module.init();
		Principal principal = () -> "alice";
		// The factory returns the same principal for every state, so the subject can be checked
		// for that exact object.
		module.setPrincipalFactory(state -> principal);
		Subject subject = new Subject();
		IAuthenticationContext context = module.createContext(subject);

		ack(context.authenticate(Args.create()), "secret");
		assertTrue(subject.getPrincipals().contains(principal));
		// Because the module is cached, a second authenticate on the same context is expected to
		// reach its result without asking again.
		assertTrue(context.authenticate(Args.create()).getReplyStage() instanceof ResultStage);

		// Logging out is expected to remove the principal and every public and private credential,
		// and to detach the subject from the context.
		context.deauthenticate();
		assertFalse(subject.getPrincipals().contains(principal));
		assertTrue(subject.getPublicCredentials().isEmpty());
		assertTrue(subject.getPrivateCredentials().isEmpty());
		assertNull(context.getSubject());
	}

	@Test
	public void uncachedAsksAgain() {
		DummyAuthenticationModule module = module("pwd", "secret");
		module.setPrincipalFactory(state -> () -> "alice");
		Subject subject = new Subject();
		IAuthenticationContext context = module.createContext(subject);
		ack(context.authenticate(Args.create()), "secret");
		assertEquals(1, subject.getPrincipals().size());
		// Without caching the context asks again. A wrong answer then takes away the principal
		// gained by the first run, so the count goes from 1 to 0.
		IConversation<Void> again = context.authenticate(Args.create());
		assertTrue(again.getReplyStage() instanceof RequestCredential);
		ack(again, "wrong");
		assertTrue(subject.getPrincipals().isEmpty());
	}

	@Test
	public void verifierOutcomes() {
		// Each row holds the verifier failure, the expected final stage class and the expected
		// "errorCode". For example, an IllegalStateException is unchecked yet still ends in
		// ErrorStage with "authentication_failed".
		Object[][] cases = { //
				{ new AuthenticationCanceled(), CancelStage.class, "authentication_canceled" },
				{ new AuthenticationTimeout("too late"), ErrorStage.class, "authentication_timeout" },
				{ new AuthenticationFailed(), ErrorStage.class, "authentication_failed" },
				{ new IllegalStateException(), ErrorStage.class, "authentication_failed" },
				{ null, ResultStage.class, null } };
		for (Object[] c : cases) {
			// A new verifier, module and args are made for each row, so no outcome carries over to
			// the next case.
			FailingVerifier verifier = new FailingVerifier();
			verifier.failure = (Exception) c[0];
			DummyAuthenticationModule module = module("pwd", "secret");
			module.setCredentialVerifier(verifier);
			IArgs args = Args.create();
			IConversation<Void> conversation = module.createContext(new Subject()).authenticate(args);
			ack(conversation, "secret");
			// The message names the case, and it reads "null" for the last row.
			assertEquals(String.valueOf(c[0]), c[1], conversation.getReplyStage().getClass());
			assertEquals(c[2], args.get("errorCode"));
		}
	}

	@Test
	public void retryKeepsOpenUnlessTimeout() {
		FailingVerifier verifier = new FailingVerifier();
		// The anonymous subclass changes only createContext, so every context it makes reports
		// isRetry as true.
		DummyAuthenticationModule module = new DummyAuthenticationModule() {
			@Override
			public IAuthenticationContext createContext(Subject subject) {
				return new DummyAuthenticationContext(this, subject) {
					@Override
					protected boolean isRetry() {
						return true;
					}
				};
			}
		};
		module.setPasscode("secret");
		module.setCredentialVerifier(verifier);
		IArgs args = Args.create();
		IConversation<Void> conversation = module.createContext(new Subject()).authenticate(args);
		// With retry on, a wrong answer keeps the conversation at a credential request and sets
		// "errorCode". The correct answer then reaches the result and the code is expected to be
		// cleared.
		ack(conversation, "wrong");
		assertTrue(conversation.getReplyStage() instanceof RequestCredential);
		assertEquals("authentication_failed", args.get("errorCode"));
		ack(conversation, "secret");
		assertTrue(conversation.getReplyStage() instanceof ResultStage);
		assertNull(args.get("errorCode"));

		// A timeout from the verifier must end the run with an ErrorStage even though retry stays
		// on. The same args are reused here.
		verifier.failure = new AuthenticationTimeout();
		conversation = module.createContext(new Subject()).authenticate(args);
		ack(conversation, "secret");
		assertTrue(conversation.getReplyStage() instanceof ErrorStage);
	}

	@Test
	public void compositeFromArgs() throws Exception {
		// A child entry is either a bare class name, as "first" is, or nested args with "class"
		// and "args", as "second" is.
		IArgs second = Args.create();
		second.put("class", DummyAuthenticationModule.class.getName());
		IArgs secondArgs = Args.create();
		secondArgs.put("id", "second");
		secondArgs.put("cached", true);
		second.put("args", secondArgs);
		IArgs modules = Args.create();
		modules.put("first", DummyAuthenticationModule.class.getName());
		modules.put("second", second);
		IArgs config = Args.create();
		config.put(CompositeAuthenticationModule.ARG_AUTHENTICATION_MODULES, modules);
		CompositeAuthenticationModule composite = new CompositeAuthenticationModule();
		composite.initFromArgs(config);

		// Index 1 being "second" expects the children in the order they were put into the config.
		DummyAuthenticationModule child = (DummyAuthenticationModule) composite.getModuleList().get(1);
		assertEquals("second", child.getId());
		assertTrue(child.isCached());
		Subject subject = new Subject();
		// Neither child has a passcode, so both are expected to finish at once, each adding one
		// evidence.
		IConversation<Void> conversation = composite.createContext(subject).authenticate(Args.create());
		assertTrue(conversation.getReplyStage() instanceof ResultStage);
		assertEquals(2, subject.getPublicCredentials(IAuthenticationEvidence.class).size());
	}

	@Test
	public void compositeRunsChildrenInOrder() {
		CompositeAuthenticationModule composite = new CompositeAuthenticationModule();
		composite.addAuthenticationModule(module("first", "one"));
		composite.addAuthenticationModule(module("second", "two"));
		Subject subject = new Subject();
		IConversation<Void> conversation = composite.createContext(subject).authenticate(Args.create());
		// The label of the current state names the child being asked, so it moves from "first" to
		// "second" after the first answer.
		assertTrue(CommonAuthenticationState.getAuthState(conversation).getLabel().contains("first"));
		ack(conversation, "one");
		assertTrue(CommonAuthenticationState.getAuthState(conversation).getLabel().contains("second"));
		ack(conversation, "two");
		assertTrue(conversation.getReplyStage() instanceof ResultStage);
		assertEquals(2, subject.getPublicCredentials(IAuthenticationEvidence.class).size());

		// "two" is given to the first child, whose passcode is "one", so the run is expected to
		// fail there with AuthenticationFailed.
		conversation = composite.createContext(new Subject()).authenticate(Args.create());
		ack(conversation, "two");
		assertTrue(((ErrorStage) conversation.getReplyStage()).getThrowable() instanceof AuthenticationFailed);
	}

	@Test
	public void currentContextPerThread() throws Exception {
		// A context made with a null subject is enough here, because only entering and leaving are
		// tested.
		IAuthenticationContext outer = module("pwd", null).createContext(null);
		assertNull(AuthenticationContextProvider.getAuthenticationContext());
		AuthenticationContextProvider.enter(outer);
		// Entering null is expected to hide the outer context until the matching leave brings it
		// back, so each enter needs its own leave.
		AuthenticationContextProvider.enter(null);
		assertNull(AuthenticationContextProvider.getAuthenticationContext());
		AuthenticationContextProvider.leave();
		assertSame(outer, AuthenticationContextProvider.getAuthenticationContext());
		// The one-element array lets the lambda write a result. It starts as outer, so reading
		// null afterwards shows the other thread saw no context rather than an untouched value.
		IAuthenticationContext[] seen = { outer };
		Thread other = new Thread(() -> seen[0] = AuthenticationContextProvider.getAuthenticationContext());
		other.start();
		other.join();
		assertNull(seen[0]);
		AuthenticationContextProvider.leave();
		assertNull(AuthenticationContextProvider.getAuthenticationContext());
	}

}
