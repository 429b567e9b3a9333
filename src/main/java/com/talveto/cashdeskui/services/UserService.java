/*
 * Forwards login checks and cashdesk user lookups to a CashdeskMiddleware that this class creates
 * and keeps privately, and returns the results unchanged.
 */
package com.talveto.cashdeskui.services;

import com.talveto.cashdesk.common.CashdeskMiddleware;
import com.talveto.cashdesk.common.CashdeskMiddlewareImpl;
import com.talveto.common.dataobject.CashdeskUser;

import java.util.List;

public class UserService {

	private CashdeskMiddleware cashdeskMiddleware = new CashdeskMiddlewareImpl();
	
	/**
	 * The username, password, token and registerUser flag all go to the middleware together, and
	 * the CashdeskUser it returns is passed back as is.
	 */
	public CashdeskUser checkUserCredentials(String username,String password,String token, boolean registerUser){
		return cashdeskMiddleware.checkUserCredentials(username,password,token,registerUser);
	}
	
	public List<CashdeskUser> getAllCashDeskUsers(){
		return cashdeskMiddleware.getAllCashdeskUsers();
		
	}

	public List<CashdeskUser> getDepartmentUsers() {
		
		return cashdeskMiddleware.getDepartmentCashdeskUsers();
	}

	public CashdeskUser getCashdeskUserByUserName(String username) {
		return cashdeskMiddleware.getUserByUsername(username);
	}

	
	public boolean isloginWithToken(String userName)
	{
		return cashdeskMiddleware.isLoginWithToken(userName) ;
	}
}
