/*
 * Resolves a display title for the player's skill level by chaining two database reads. The link
 * list is read first; for each list emitted, the player's skill level is fetched and mapped to a
 * link type. The matching link's title is emitted once, and then the observable completes.
 */
package com.brilaro.data.repository

import com.brilaro.data.local.DbClient
import com.brilaro.domain.entities.UserSkillLever
import com.brilaro.domain.entities.initial.links.LinkDomain
import com.brilaro.domain.entities.initial.links.LinkType
import com.brilaro.domain.repository.ISkillLevelRepository
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import javax.inject.Inject

class SkillLevelRepository @Inject constructor(
        private val dbClient: DbClient) : ISkillLevelRepository {

    /**
     * Nothing runs until subscription, and the outer emitter is handed down so that the nested
     * skill-level read can emit to it.
     */
    override fun getTitleSkillLevelUser(): Observable<String> = Observable.create { obs ->
        dbClient.getLinks().subscribe(object : BaseObserver<List<LinkDomain>, String>(obs) {
            override fun onNext(data: List<LinkDomain>) {
                getPlayerSkills(data, obs)
            }
        })
    }

    private fun getPlayerSkills(linkList: List<LinkDomain>, emitter: ObservableEmitter<String>) {
        dbClient.getPlayerSkillLevel().subscribe(object : BaseObserver<UserSkillLever, String>(emitter) {
            override fun onNext(data: UserSkillLever) {
                // Each skill-level read emits exactly one title and completes straight after it.
                emitter.onNext(getTitleSkillLevel(data, linkList))
                emitter.onComplete()
            }
        })
    }

    private fun getTitleSkillLevel(userSkillLever: UserSkillLever,
                                   list: List<LinkDomain>): String {
        // For example, EXPERT looks up the AS_EXPERT link, and a level outside the three handled
        // ones yields an empty title.
        return when (userSkillLever) {
            UserSkillLever.EXPERT -> getLink(list, LinkType.AS_EXPERT).title
            UserSkillLever.INTERMEDIATE -> getLink(list, LinkType.AS_INTERMEDIATE).title
            UserSkillLever.STARTER -> getLink(list, LinkType.AS_STARTER).title
            else -> ""
        }
    }

    /**
     * Takes the first link of the requested type. With no match, a default-constructed LinkDomain
     * stands in, so callers get its default title rather than a null.
     */
    private fun getLink(list: List<LinkDomain>,
                        type: LinkType): LinkDomain =
            list.find { it.type == type } ?: LinkDomain()

}
