// Stand-in for the push module's token registration result: a type only.
package com.moengage.pushbase.model;

public class TokenRegistrationResult {
}
