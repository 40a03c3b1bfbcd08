/*
 * Checks message behaviour: a built FlagRule keeps its values while its builder goes on changing,
 * DefaultInstanceTransformer maps a rule to its type's default instance, and the lite extension
 * schema recognises only extendable messages while asking for the full schema fails.
 */
package config.phenotype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MessagesTest {

    @Test
    public void builtRuleNeverChangesWhenItsBuilderGoesOn() {
        // Building, then renaming on the same builder and building again, must give a second
        // distinct object and leave the first one's name as "first"; a config that was never set
        // is the shared default instance.
        FlagRule.FlagRuleBuilder builder = FlagRule.newBuilder().setName("first");
        FlagRule first = builder.build();
        FlagRule second = builder.setName("second").build();

        assertEquals("first", first.getName());
        assertEquals("second", second.getName());
        assertNotSame(first, second);
        assertSame(RuleConfig.getDefaultInstance(), first.getConfig());
    }

    @Test
    public void transformerGivesTheDefaultInstance() {
        // The default rule has an empty name, and transforming a default instance gives back that
        // same object.
        FlagRule rule = FlagRule.newBuilder().setName("rule").build();
        FlagRule defaultRule = (FlagRule) new DefaultInstanceTransformer().transform(rule);

        assertEquals("", defaultRule.getName());
        assertSame(defaultRule, new DefaultInstanceTransformer().transform(defaultRule));
    }

    /**
     * Minimal extendable message whose dynamicMethod returns null for every call; the test only
     * asks the schema whether it is extendable.
     */
    @SuppressWarnings("rawtypes")
    static final class Extendable extends GeneratedMessage.ExtendableMessage {
        @Override
        protected Object dynamicMethod(int method, Object arg0, Object arg1) {
            return null;
        }
    }

    @Test
    public void liteSchemaAnswersAndFullSchemaIsRefused() {
        ExtensionSchema<?> lite = SchemaHolder.getLiteSchema();
        assertTrue(lite.isExtendable(new Extendable()));
        assertFalse(lite.isExtendable(FlagRule.newBuilder().build()));
        // The full schema throws IllegalStateException, so only the lite schema is usable here.
        assertThrows(IllegalStateException.class, SchemaHolder::getFullSchema);
    }
}
