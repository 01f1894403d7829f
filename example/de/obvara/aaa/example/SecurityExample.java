/*
 * Builds a dummy passcode module, registers it with the service locator and authenticates a fresh
 * Subject through it. The one credential stage is answered with the password, and the program
 * prints the stage before and after the answer, any error code and the evidence the subject
 * gained. It then checks access to one resource twice: first with whatever resource handler is
 * already registered, then after registering a permission handler that holds only a deny
 * permission. Both registrations stay in place for the rest of the run.
 */
package de.obvara.aaa.example;

import de.obvara.aaa.authenticate.api.AuthenticationModule;
import de.obvara.aaa.authenticate.api.IAuthenticationEvidence;
import de.obvara.aaa.authenticate.api.IAuthenticationModule;
import de.obvara.aaa.authenticate.impl.PasswordCredential;
import de.obvara.aaa.authenticate.module.dummy.DummyAuthenticationModule;
import de.obvara.aaa.permission.DenyPermission;
import de.obvara.aaa.permission.PermissionResourceAccessHandler;
import de.obvara.aaa.resource.IResource;
import de.obvara.aaa.resource.IResourceAccessHandler;
import de.obvara.aaa.resource.ResourceAccessException;
import de.obvara.aaa.resource.ResourceAccessHandler;
import de.obvara.tools.conversation.IConversation;
import de.obvara.tools.functor.Args;
import de.obvara.tools.functor.IArgs;
import de.obvara.tools.servicelocator.ServiceLocator;

import javax.security.auth.Subject;

/**
 * Authenticates with a passcode module, then checks access to a resource with the default and a
 * denying handler. Arguments: the passcode and the password given (default both "secret").
 */
public class SecurityExample {

	static public void main(String[] argv) throws Exception {
		String passcode = argv.length > 0 ? argv[0] : "secret";
		// The password falls back to the passcode, so one argument sets both. A second argument
		// that differs, such as "abc abd", takes the failing path instead.
		String password = argv.length > 1 ? argv[1] : passcode;

		DummyAuthenticationModule module = new DummyAuthenticationModule();
		module.setId("example");
		module.setPasscode(passcode);
		// This is put before AuthenticationModule.get() is called below, the same order the tests
		// use so that the module is found there.
		ServiceLocator.get().put(IAuthenticationModule.class, module);

		Subject subject = new Subject();
		// The same args instance is handed to authenticate and read again for "errorCode"
		// afterwards, so it must not be replaced in between.
		IArgs args = Args.create();
		IConversation<Void> conversation = AuthenticationModule.get().createContext(subject).authenticate(args);
		System.out.println("stage: " + conversation.getReplyStage().getClass().getSimpleName());
		// The answer goes to the stage read here, and the stage read on the next line is whatever
		// the conversation moved to after the answer.
		conversation.getReplyStage().ack(new PasswordCredential(password.toCharArray()));
		System.out.println("outcome: " + conversation.getReplyStage().getClass().getSimpleName()
				+ (args.get("errorCode") != null ? " (" + args.get("errorCode") + ")" : ""));
		// The tests expect no evidence after a failed or canceled run, so this loop may print
		// nothing.
		for (IAuthenticationEvidence evidence : subject.getPublicCredentials(IAuthenticationEvidence.class)) {
			System.out.println("evidence: " + evidence.toMap());
		}

		IResource resource = () -> "example-resource";
		// No resource handler has been put by this method yet, so this check uses the one the
		// locator already holds.
		check(resource, "default handler");
		PermissionResourceAccessHandler handler = new PermissionResourceAccessHandler();
		handler.addPermission(new DenyPermission());
		ServiceLocator.get().put(IResourceAccessHandler.class, handler);
		check(resource, "deny handler");
	}

	/**
	 * Only ResourceAccessException is caught, so any other exception from the check ends main.
	 */
	static private void check(IResource resource, String handler) {
		try {
			ResourceAccessHandler.checkAccess(resource);
			System.out.println(handler + ": access to " + resource.getId() + " granted");
		} catch (ResourceAccessException e) {
			System.out.println(handler + ": " + e.getMessage());
		}
	}

}
