/*
 * Builds composite contexts from an ordered list of child modules. initFromArgs stores the
 * arguments, instantiates each configured child module and appends it to the list. createContext
 * then asks every listed module for a child context bound to one shared subject.
 */
package de.obvara.aaa.authenticate.module.composite;

import de.obvara.aaa.authenticate.api.IAuthenticationContext;
import de.obvara.aaa.authenticate.api.IAuthenticationModule;
import de.obvara.aaa.authenticate.impl.CommonAuthenticationModule;
import de.obvara.tools.collection.IterableTools;
import de.obvara.tools.factory.InstanceSpec;
import de.obvara.tools.functor.ArgTools;
import de.obvara.tools.functor.Args;
import de.obvara.tools.functor.IArgs;
import de.obvara.tools.reflect.ObjectCreationException;

import java.util.ArrayList;
import java.util.List;

import javax.security.auth.Subject;

/**
 * An {@link IAuthenticationModule} combining a list of child
 * {@link IAuthenticationModule}s.
 * 
 * <p>
 * A context created by this module holds a child context for each child
 * module.
 * 
 */
public class CompositeAuthenticationModule extends CommonAuthenticationModule {

	public static final String ARG_AUTHENTICATION_MODULES = "authenticationModules";

	private final List<IAuthenticationModule> moduleList = new ArrayList<IAuthenticationModule>();

	private IArgs args;

	public void addAuthenticationModule(IAuthenticationModule element) {
		moduleList.add(element);
	}

	public void addAuthenticationModule(InstanceSpec<IAuthenticationModule> elementSpec)
			throws ObjectCreationException {
		// A creation failure propagates, and modules added by earlier calls stay in the list.
		IAuthenticationModule element = elementSpec.createInstance();
		addAuthenticationModule(element);
	}

	@Override
	public IAuthenticationContext createContext(Subject subject) {
		Subject mySubject = subject;
		if (subject == null) {
			// A fresh subject is made when none is given, so the composite and all its children
			// still share one subject.
			mySubject = new Subject();
		}
		CompositeAuthenticationContext result = new CompositeAuthenticationContext(this, mySubject);
		// Children are created from the list as it stands now; modules added later do not reach
		// this context.
		for (IAuthenticationModule authenticationModule : getModuleList()) {
			IAuthenticationContext authenticationContext = authenticationModule.createContext(mySubject);
			result.addAuthenticationContext(authenticationContext);
		}
		return result;
	}

	@Override
	public IArgs getArgs() {
		return args;
	}

	public List<IAuthenticationModule> getModuleList() {
		return moduleList;
	}

	public void initFromArgs(IArgs args) throws ObjectCreationException {
		setArgs(args);
		// A missing entry falls back to empty arguments, which adds no modules.
		IArgs moduleArgs = ArgTools.getArgs(args, ARG_AUTHENTICATION_MODULES, Args.create());
		for (IArgs.IBinding binding : IterableTools.in(moduleArgs.bindings())) {
			// Only each binding's value is used and its name is ignored; modules are appended in
			// the order bindings() yields them.
			InstanceSpec<IAuthenticationModule> moduleSpec = InstanceSpec.toInstanceSpec(binding.getValue(),
					IAuthenticationModule.class);
			addAuthenticationModule(moduleSpec);
		}
	}

	@Override
	public void setArgs(IArgs args) {
		this.args = args;
	}

}
