/*
 * Holds the Apollo ObjectType describing the GraphQL type named User.
 */
package co.cyrevik.betterhr.job.with_auth.type

import com.apollographql.apollo3.api.ObjectType

class User {
    companion object {
        val type: ObjectType = ObjectType.Builder("User").build()
    }
}
